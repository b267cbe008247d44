/*
 * Handles the dictionary search button: hides the keyboard, warns if the input is blank, and
 * otherwise looks up the first word and shows the progress bar.
 */
package app.chat.ui.conversation

import android.view.View
import app.ads.beVisible
import app.ads.showToast
import app.dictionary.api.DictionaryRepository
import app.ui.binding.SearchBinding

class SendClickListener(
    val fragment: DictionaryFragment,
    val binding: SearchBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.hideKeyboard()
        var text = binding.edtInput.text.toString().trim()
        if (text.isEmpty()) {
            fragment.context?.let { context ->
                showToast(context, "Write Some Word First")
            }
        } else {
            // Only the first word is looked up, so "big house" becomes "big". Trimming removes
            // leading spaces, so the cut never leaves an empty string.
            if (text.contains(' ')) {
                text = text.substring(0, text.indexOf(' '))
            }
            DictionaryRepository.lookup(text, fragment)
            binding.progressBar.beVisible()
        }
    }
}
