/*
 * Runs a two-language voice conversation screen. Tapping one of two mic images starts speech
 * recognition in the language for that side, and SpeechResultHandler receives the result. Saved
 * messages reach ChatAdapter through the view model's chatMessages LiveData and ChatListObserver.
 * Language choices live in LanguageSettings: onViewCreated seeds them from shared preferences, and
 * the spinners or the swap button change them later. A native ad shown in the empty-state layout
 * is also passed to the adapter. onResume and updateEmptyState use chatAdaptor, so they depend on
 * onViewCreated having created it.
 */
package app.chat.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.model.ChatMessages
import app.ads.beGone
import app.ads.beVisible
import app.ads.loadFlag
import app.ads.loadNativeAd
import app.ads.populateNativeAdView
import app.ads.pulse
import app.ads.showToast
import app.chat.ui.actions.ChatAdapter
import app.di.TtsFragment
import app.settings.LanguageSettings
import app.ui.binding.RecyclerImageBinding
import app.ads.executeAsyncTask

class ConversationFragment : TtsFragment(), ChatAdapter.ChatListener, View.OnClickListener {
    /**
     * Set to 0 when the right (output) image is tapped and to 1 when the left (input) image is
     * tapped; the swap button flips it.
     */
    @JvmField var viewType: Int = INITIAL_COUNT
    lateinit var binding: RecyclerImageBinding
    lateinit var chatAdaptor: ChatAdapter
    @JvmField var adCounter = 0
    /**
     * If this is true when the native ad finishes loading, an ad item is inserted into the adapter
     * and the flag is cleared.
     */
    @JvmField var adPending = false

    /**
     * Registration happens when the fragment is constructed. The Activity Result API requires it
     * to happen before the fragment is started.
     */
    val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SpeechResultHandler(this))

    /**
     * Speech is stopped first so a deleted message does not keep playing, and the row goes
     * straight to the DAO.
     */
    override fun onMessageDeleted(message: ChatMessages) {
        conversationViewModel.textToSpeak.stopTTS()
        conversationViewModel.repository.localDatabase.chatMessagesDao.delete(message)
        updateEmptyState()
    }

    /**
     * The included layout also holds the native ad frame, so the ad is visible only while the
     * conversation has no items.
     */
    fun updateEmptyState() {
        if (chatAdaptor.itemCount == 0) {
            binding.include.root.beVisible()
        } else {
            binding.include.root.beGone()
        }
    }

    /**
     * Both spinners share one adapter built from the same language list, so a position means the
     * same language on either side. Selections are restored from LanguageSettings before the
     * listeners are attached.
     */
    fun setupLanguageSpinners() {
        context?.let { ctx ->
            val adapter = ArrayAdapter(
                ctx, R.layout.spinner_item, conversationViewModel.getLanguageNames(ctx)
            )
            with(binding.spinnerLayout) {
                spnRight.adapter = adapter
                spnLeft.adapter = adapter

                spnLeft.setSelection(LanguageSettings.inputLanguageIndex)
                spnRight.setSelection(LanguageSettings.outputLanguageIndex)

                spnRight.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // The flag is read from LanguageSettings.outputLanguageName after the save
                        // call, so it shows whatever name that call left there.
                        conversationViewModel.saveOutputLanguage(position, ctx)
                        context?.let {
                            loadFlag(
                                it,
                                LanguageSettings.outputLanguageName,
                                imgOutputLang
                            )
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                spnLeft.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        conversationViewModel.saveInputLanguage(position, ctx)
                        context?.let {
                            loadFlag(it, LanguageSettings.inputLanguageName, imgInputLang)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // Any tap, including a swap, stops speech that is already playing.
        conversationViewModel.textToSpeak.stopTTS()
        when (view?.id) {
            R.id.imgOutput -> {
                context?.let { context ->
                    context.pulse(binding.rightImage)
                }
                viewType = 0

                startSpeechRecognition(
                    LanguageSettings.outputLanguageCode
                )
            }

            R.id.imgInput -> {
                context?.let { context ->
                    context.pulse(binding.leftImage)
                }
                viewType = 1

                startSpeechRecognition(
                    LanguageSettings.inputLanguageCode
                )
            }

            R.id.imgSwap -> {
                context?.let { context ->
                    context.pulse(binding.spinnerLayout.imgSwap)
                }

                // Both indices are read before either save, so the two saves exchange the original
                // values. For example, input 19 and output 25 become input 25 and output 19.
                val inputLanguageIndex = LanguageSettings.inputLanguageIndex
                val outputLanguageIndex = LanguageSettings.outputLanguageIndex

                context?.let { context ->
                    conversationViewModel.saveOutputLanguage(inputLanguageIndex, context)
                    conversationViewModel.saveInputLanguage(outputLanguageIndex, context)
                }
                // Rebuilding the spinners reapplies the selections from LanguageSettings, so they
                // show the swapped pair.
                setupLanguageSpinners()
                // 1 becomes 0, and any other value becomes 1.
                viewType = if (viewType != 1) 1 else 0
            }
        }
    }

    companion object {
        internal const val INITIAL_COUNT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setupLanguageSpinners()
        // When this flag is set, the adapter's list is emptied and the full history is requested
        // again. The flag is reset on every resume, whether it was set or not.
        if (LanguageSettings.historyCleared) {
            chatAdaptor.messages?.clear()
            chatAdaptor.notifyDataSetChanged()
            conversationViewModel.loadAllHistory()
        }
        LanguageSettings.historyCleared = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            with(conversationViewModel) {
                initTextToSpeech(activity)
                chatMessages.observe(viewLifecycleOwner, ChatListObserver(this@ConversationFragment))
            }
        }
        with(binding) {
            // If no choice has been saved, 19 is used as the input index and 25 as the output
            // index.
            context?.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)?.let { prefs ->
                LanguageSettings.inputLanguageIndex =
                    prefs.getInt("lastInputLanguageChat", 19)
            }

            context?.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)?.let { prefs ->
                LanguageSettings.outputLanguageIndex =
                    prefs.getInt("lastOutputLanguageChat", 25)
            }

            // Names are derived from the restored indices before the flags load, because loadFlag
            // takes a language name, not an index.
            with(spinnerLayout) {
                LanguageSettings.inputLanguageName =
                    conversationViewModel.getLanguageName(LanguageSettings.inputLanguageIndex)
                context?.let { loadFlag(it, LanguageSettings.inputLanguageName, imgInputLang) }

                LanguageSettings.outputLanguageName =
                    conversationViewModel.getLanguageName(LanguageSettings.outputLanguageIndex)
                context?.let {
                    loadFlag(it, LanguageSettings.outputLanguageName, imgOutputLang)
                }
            }

            // All three clickable images share the one onClick, which dispatches on view id.
            leftImage.setOnClickListener(this@ConversationFragment)
            rightImage.setOnClickListener(this@ConversationFragment)
            spinnerLayout.imgSwap.setOnClickListener(this@ConversationFragment)

            // The adapter starts with an empty list and is filled later by the chatMessages
            // observer.
            activity?.let { activity ->
                chatAdaptor = ChatAdapter(arrayListOf(), activity, this@ConversationFragment)

                recyclerView.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    adapter = chatAdaptor
                }
            }

            context.let {
                // History loads whether or not the context is present, because the let is not a
                // safe call.
                conversationViewModel.loadAllHistory()
            }

            include.let { nativeAdLayout ->
                activity?.let { activity ->
                    loadNativeAd(
                        activity, nativeAdLayout.root, activity.getString(R.string.admob_native_ad_id)
                    ) { ad ->
                        val adView = activity.layoutInflater.inflate(
                            R.layout.custom_ad, nativeAdLayout.root, false
                        ) as NativeAdView
                        ad.populateNativeAdView(adView)
                        // Any earlier ad view is removed so the frame holds only the newly
                        // populated one.
                        nativeAdLayout.adFrame.removeAllViews()
                        nativeAdLayout.adFrame.addView(adView)

                        // The adapter keeps the ad so that ad rows inserted later can show it.
                        chatAdaptor.nativeAd = ad

                        // This handles an ad item that was requested before the ad arrived. The
                        // flag is cleared before the insert so the item is added once.
                        if (adPending) {
                            executeAsyncTask(
                                work = {
                                    adPending = false
                                    chatAdaptor.insertAdItem()
                                },
                                callback = {}
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each translation stops current speech and initialises text-to-speech again, then speaks the
     * message with the output language code.
     */
    override fun onTranslated(message: String, outputCode: String) {
        Log.e("Translation", outputCode.plus(" + ").plus(message))

        with(conversationViewModel) {
            activity?.let {
                stopSpeech()
                initTextToSpeech(it)
                speak(message, outputCode, it)
            }
        }
    }

    /**
     * Builds a free-form recognition request for the given language tag. If launching throws, for
     * example because no app handles the intent, the user gets a "not supported" toast instead of
     * a crash.
     */
    fun startSpeechRecognition(languageTag: String) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form")
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        }
        try {
            speechLauncher.launch(intent)
        } catch (e: Exception) {
            context?.let { context ->
                showToast(context, getString(R.string.speech_not_supported))
            }
        }
    }
}
