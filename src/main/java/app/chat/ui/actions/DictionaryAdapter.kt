/*
 * Shows one row per dictionary meaning, gathering the definitions, examples and synonyms of that
 * meaning into a few text views. Each bind clears those views and then appends to them line by
 * line. Synonyms alternate between a left and a right column. Volume and share icons get listener
 * objects built from the adapter and the row's binding.
 */
package app.chat.ui.actions

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DictionaryItemBinding
import app.ads.hide
import app.ads.show
import com.ixnevio.voicetyping.translator.tts.stt.R
import com.ixnevio.voicetyping.translator.tts.stt.model.Meanings
import java.util.Locale

class DictionaryAdapter(
    val meanings: List<Meanings>?,
    @JvmField val activity: Activity,
    @JvmField val listener: DictionaryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface DictionaryListener {
        fun onShare(text: String)
        fun onSpeak(text: String, languageCode: String)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as DictionaryViewHolder).binding
        // When the list or the entry is null, nothing is written, so a recycled row keeps its
        // previous content.
        val meaning = meanings?.get(position)
        if (meaning != null) {
            // Clear all text views initially
            binding.definition.text = ""
            binding.txtExample.text = ""
            binding.txtLeftSynonym.text = ""
            binding.txtRightSynonym.text = ""

            // Set part of speech text with capitalization
            binding.txtPartOfSpeech.text = meaning.partOfSpeech?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString()
            }

            val definitionList = meaning.definationlist
            definitionList?.let { list ->
                var isFirstOutput = true
                list.forEach { definition ->
                    definition.definition?.let { binding.definition.append("$it\n") }
                    definition.examples?.let { binding.txtExample.append("$it\n") }
                    definition.synonyms?.forEach { synonym ->
                        if (isFirstOutput) {
                            binding.txtLeftSynonym.append("$synonym\n")
                            isFirstOutput = false
                        } else {
                            binding.txtRightSynonym.append("$synonym\n")
                            isFirstOutput = true
                        }
                    }
                }
            }

            // Show or hide the synonym heading depending on whether any synonyms were added
            if (binding.txtLeftSynonym.text.toString().isEmpty() && binding.txtRightSynonym.text.toString().isEmpty()) {
                hide(binding.txtSynonymHeading)
            } else {
                show(binding.txtSynonymHeading)
            }

            binding.imgExampleVol.setOnClickListener(ExampleVolumeListener(this,binding))
            binding.imgDefinitionVol.setOnClickListener(DefinitionVolumeListener(this,binding))
            binding.imgShare.setOnClickListener(DefinitionShareListener(this,binding))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating and then binding gives the same result as DictionaryItemBinding.inflate. The
        // view type is ignored because there is only one layout.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.dictionary_item, parent, false)

        // Bind the inflated layout using ViewBinding
        val binding = DictionaryItemBinding.bind(view)

        return DictionaryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return meanings?.size ?: 0
    }

    inner class DictionaryViewHolder(val binding: DictionaryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
