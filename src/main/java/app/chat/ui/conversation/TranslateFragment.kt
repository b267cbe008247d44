/*
 * Translates typed or spoken text between two chosen languages, then speaks, copies, shares or
 * clears the result, while placing native and interstitial ads. onViewCreated loads two native
 * ads, restores saved language indices from preferences into the shared LanguageSettings object,
 * shows the language names and flags, routes every button to the one onClick handler and builds
 * the language spinners. onClick stops speech first, then dispatches by view id; most actions lock
 * the action buttons briefly through disableButtons. Translation runs through
 * ttsViewModel.translate, whose callback fills the output, swaps the large ad for the small one
 * and starts playback by clicking the speaker button.
 */
package app.chat.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.copyText
import app.ads.hide
import app.ads.loadFlag
import app.ads.loadNativeAd
import app.ads.playClickEffect
import app.ads.show
import app.ads.showInterstitialAd
import app.ads.showToast
import app.ads.shareText
import app.ads.loader.AdSize
import app.di.TtsFragment
import app.settings.LanguageSettings
import app.ui.binding.LargeFormBinding
import app.ui.dialog.LoadingDialog
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages

class TranslateFragment : TtsFragment(), View.OnClickListener {
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it can reach STARTED. Speech results go to TextAppendResultHandler, not
     * to this class.
     */
    private val speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            TextAppendResultHandler(this)
        )

    /**
     * Set in onCreateView; any access before that, including from delayed handlers, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : LargeFormBinding
    /**
     * Created only when an activity is attached during onViewCreated; the translate branch shows
     * and dismisses it without that check.
     */
    private lateinit var progressDialog: LoadingDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LargeFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The large ad is shown in the empty state; a successful translation hides it and shows
        // the small one, and clearing reverses that.
        activity?.let {
            loadNativeAd(
                it,
                binding.nativeAd.root,
                binding.nativeAd.adFrame,
                R.layout.custom_ad,
                binding.nativeAd.nativeAdLayout,
                R.layout.custom_ad_fb,
                AdSize.Large,
                getString(R.string.admob_native_ad_id)
            )
        }
        activity?.let {
            loadNativeAd(
                it,
                binding.nativeAdSmall.root,
                binding.nativeAdSmall.adFrame,
                R.layout.custom_ad_small,
                binding.nativeAdSmall.nativeAdLayout,
                R.layout.custom_ad_small_fb,
                AdSize.Small,
                getString(R.string.admob_native_ad_id)
            )
        }
        activity?.let {
            progressDialog = LoadingDialog(it)
            ttsViewModel.initTextToSpeech(it)
        }
        // The integers after each key are the indices used when nothing has been saved yet; a
        // stored value overrides them in LanguageSettings before any name or flag is derived.
        context?.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            ?.getInt("lastInputLanguageChat", 19)
            ?.let { LanguageSettings.inputLanguageIndex = it }
        context?.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
            ?.getInt("lastOutputLanguageChat", 25)
            ?.let { LanguageSettings.outputLanguageIndex = it }
        // Names come from the indices just restored, so these lines must run after the preference
        // reads.
        LanguageSettings.inputLanguageName =
            ttsViewModel.getLanguageName(LanguageSettings.inputLanguageIndex)
        context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.spinnerLayout.imgInputLang) }
        LanguageSettings.outputLanguageName =
            ttsViewModel.getLanguageName(LanguageSettings.outputLanguageIndex)
        context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.spinnerLayout.imgOutputLang) }

        context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.imgInputFlag) }
        context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.imgOutputFlag) }

        binding.txtInputLanguage.text = LanguageSettings.inputLanguageName
        binding.txtOutputLanguage.text = LanguageSettings.outputLanguageName
        binding.spinnerLayout.imgSwap.setOnClickListener(this)
        binding.imgMic.setOnClickListener(this)
        binding.btnTranslate.setOnClickListener(this)
        binding.imgClear.setOnClickListener(this)
        binding.imgVolume.setOnClickListener(this)
        binding.imgCopy.setOnClickListener(this)
        binding.imgShare.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
        // The input and output views get separate touch listeners so each text area can take
        // scroll gestures inside its scrolling parent.
        binding.edtInput.addTextChangedListener(InputWatcher(binding))
        binding.txtOutput.movementMethod = ScrollingMovementMethod()
        binding.txtOutput.setOnTouchListener(ListTouchListener.instance)
        binding.edtInput.setOnTouchListener(ScrollParentTouchListener.instance)

        setupLanguageSpinners()

    }

    /**
     * Rebuilt after a swap as well as on creation; it returns early when the fragment has no
     * context.
     */
    private fun setupLanguageSpinners() {
        val context = context ?: return
        val languages = ttsViewModel.getLanguageNames(context)

        // Both spinners share one adapter over the same language list, so a position means the
        // same language on either side.
        val adapter = ArrayAdapter(context, R.layout.spinner_item, languages)
        binding.spinnerLayout.spnRight.adapter = adapter
        binding.spinnerLayout.spnLeft.adapter = adapter
        // Selections are applied before the listeners are attached; once laid out, a spinner may
        // still report its initial position, which saves the same index again.
        binding.spinnerLayout.spnLeft.setSelection(LanguageSettings.inputLanguageIndex)
        binding.spinnerLayout.spnRight.setSelection(LanguageSettings.outputLanguageIndex)

        binding.spinnerLayout.spnRight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Inside this listener, context is the non-null local captured above, while the
                // flag loads below use the fragment's current context and are skipped if it is
                // detached.
                ttsViewModel.saveOutputLanguage(position, context)
                // The label is read from LanguageSettings right after saving, so the refreshed
                // name depends on saveOutputLanguage having updated it.
                binding.txtOutputLanguage.text = LanguageSettings.outputLanguageName
                this@TranslateFragment.context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.spinnerLayout.imgOutputLang) }
                this@TranslateFragment.context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.imgOutputFlag) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinnerLayout.spnLeft.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Mirror of the output listener for the input side: save first, then refresh the
                // label and both input flags from LanguageSettings.
                ttsViewModel.saveInputLanguage(position, context)
                binding.txtInputLanguage.text = LanguageSettings.inputLanguageName
                this@TranslateFragment.context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.spinnerLayout.imgInputLang) }
                this@TranslateFragment.context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.imgInputFlag) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    override fun onClick(v: View?) {
        // Every click, whatever its id, stops any playback before the branch runs.
        ttsViewModel.textToSpeak.stopTTS()
        when (v?.id) {
            R.id.imgSwap -> {
                context?.let { playClickEffect(it, binding.spinnerLayout.imgSwap) }
                disableButtons()
                // Both indices are captured before either save, because the first save would
                // otherwise overwrite the value the second one needs. For example, input 3 and
                // output 7 are saved as output 3 and input 7.
                val temporaryInputLanguage = LanguageSettings.inputLanguageIndex
                val temporaryOutputLanguage = LanguageSettings.outputLanguageIndex
                context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.spinnerLayout.imgInputLang) }
                context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.spinnerLayout.imgOutputLang) }
                context?.let { loadFlag(it, LanguageSettings.inputLanguageName, binding.imgInputFlag) }
                context?.let { loadFlag(it, LanguageSettings.outputLanguageName, binding.imgOutputFlag) }
                context?.let {
                    ttsViewModel.saveOutputLanguage(temporaryInputLanguage, it)
                    ttsViewModel.saveInputLanguage(temporaryOutputLanguage, it)
                }
                // Rebuilding the spinners moves their selections to the swapped indices.
                setupLanguageSpinners()
            }
            R.id.imgMic -> {
                context?.let { playClickEffect(it, binding.imgMic) }
                disableButtons()
                val currentLanguage = LanguageSettings.inputLanguageCode
                // Speech request built from the standard RecognizerIntent action and extra
                // strings, asking for free-form recognition in the current input language code.
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH").apply {
                    putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                    putExtra("android.speech.extra.LANGUAGE", currentLanguage)
                    putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt))
                }
                // Launching throws when no activity can handle the recognition action; any
                // exception becomes a toast instead of a crash.
                try {
                    speechLauncher.launch(intent)
                } catch (e: Exception) {
                    context?.let { showToast(it, getString(R.string.speech_not_supported)) }
                }
            }
            R.id.imgClear -> {
                context?.let { playClickEffect(it, binding.imgClear) }
                disableButtons()
                // Clearing both texts and hiding the output panel returns the screen to its empty
                // state, with the large ad showing again.
                binding.edtInput.setText("")
                binding.txtOutput.text = ""
                hide(binding.translateOutputLayout)
                hide(binding.nativeAdSmall.root)
                show(binding.nativeAd.root)
            }
            R.id.btnTranslate -> {
                // The translate button is not among those disableButtons handles, so it has its
                // own 1500 ms lock.
                binding.btnTranslate.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ binding.btnTranslate.isEnabled = true }, 1500)

                // Input is trimmed first, so whitespace-only text counts as empty and shows the
                // prompt toast.
                val inputText = binding.edtInput.text.toString().trim()
                if (!inputText.isEmpty() && inputText != " ") {
                    progressDialog.show()
                    hideKeyboard()
                    // The callback both closes the dialog and updates the views, so the dialog is
                    // dismissed on either outcome.
                    ttsViewModel.translate(inputText, false) { result: ChatMessages? ->
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                        if (result != null) {
                            // adCounter counts successful translations in shared state; for
                            // example, starting at 0 the first success makes it 1 with no ad, and
                            // the second makes it 2, resets it to 0 and shows an interstitial.
                            activity?.let { activity ->
                                LanguageSettings.adCounter++
                                if (LanguageSettings.adCounter == 2) {
                                    LanguageSettings.adCounter = 0
                                    showInterstitialAd(activity)
                                }
                            }
                            binding.txtOutput.text = result.message
                            show(binding.translateOutputLayout)
                            show(binding.nativeAdSmall.root)
                            hide(binding.nativeAd.root)
                            // Simulating a click sends the new output through the speaker branch,
                            // which reads the output text set just above.
                            binding.imgVolume.performClick()
                        }
                        // A null result shows a toast.
                        if (result == null) {
                            context?.let { showToast(it, "Speak Again!") }
                        }
                    }
                } else {
                    context?.let { showToast(it, "Enter Something to Translate!") }
                }
            }

            R.id.imgVolume -> {
                context?.let { playClickEffect(it, binding.imgVolume) }
                disableButtons()
                // Nothing is spoken when the output is empty; otherwise the text is read aloud in
                // the current output language code.
                val translatedText = binding.txtOutput.text.toString()
                if (!translatedText.isEmpty()) context?.let {
                    ttsViewModel.speak(
                        translatedText,
                        LanguageSettings.outputLanguageCode,
                        it
                    )
                }
            }

            R.id.imgCopy -> {
                context?.let { playClickEffect(it, binding.imgCopy) }
                disableButtons()
                val inputText = binding.edtInput.text.toString()
                val translatedText = binding.txtOutput.text.toString()
                // Copy requires both texts; they are joined with a space, newline and space, for
                // example "hello \n hola".
                if (!inputText.isEmpty() && !translatedText.isEmpty()) {
                    context?.let { copyText(it, "$inputText \n $translatedText") }
                    context?.let { showToast(it, "Text Copied!") }
                } else {
                    context?.let { showToast(it, "No Text To Copy!") }
                }
            }

            R.id.imgShare -> {
                context?.let { playClickEffect(it, binding.imgShare) }
                disableButtons()
                val inputText = binding.edtInput.text.toString()
                val translatedText = binding.txtOutput.text.toString()
                // Same requirement and joining format as copy, handed to the share helper instead
                // of the clipboard.
                if (!inputText.isEmpty() && !translatedText.isEmpty()) context?.let {
                    shareText(
                        it,
                        "$inputText \n $translatedText"
                    )
                } else {
                    context?.let { showToast(it, "No Text To Share!") }
                }
            }

            R.id.imgDelete -> {
                context?.let { playClickEffect(it, binding.imgDelete) }
                disableButtons()
                // Deleting reuses the clear branch by simulating its click, so clearing stays
                // defined in one place.
                binding.imgClear.performClick()
            }
        }
    }

    /**
     * Turns off the six action buttons and schedules enableButtons on the main thread 1500 ms
     * later, which limits rapid repeat taps.
     */
    private fun disableButtons() {
        binding.imgClear.isEnabled = false
        binding.imgVolume.isEnabled = false
        binding.imgCopy.isEnabled = false
        binding.imgDelete.isEnabled = false
        binding.imgMic.isEnabled = false
        binding.imgShare.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed({ enableButtons() }, 1500)
    }

    /**
     * Re-enables the six action buttons plus the translate button, so it also ends any pending
     * translate lock early.
     */
    fun enableButtons() {
        binding.imgClear.isEnabled = true
        binding.imgVolume.isEnabled = true
        binding.imgCopy.isEnabled = true
        binding.imgDelete.isEnabled = true
        binding.imgMic.isEnabled = true
        binding.imgShare.isEnabled = true
        binding.btnTranslate.isEnabled = true
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

}
