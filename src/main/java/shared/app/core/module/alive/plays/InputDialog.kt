package shared.app.core.module.alive.plays

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The live room's chat input: a text field and a send button at the bottom of the screen. A send
 * with text hands it to the listener, clears the field and closes the dialog.
 */
class InputDialog(activity: Activity, themeResId: Int) : Dialog(activity, themeResId) {

    private var textSendListener: (String) -> Unit = {}

    fun setOnTextSendListener(listener: (String) -> Unit) {
        textSendListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = EditText(context).apply { setSingleLine() }
        val send = Button(context).apply { setText(android.R.string.ok) }
        send.setOnClickListener {
            val text = input.text.toString().trim()
            if (text.isNotEmpty()) {
                textSendListener(text)
                input.setText("")
                dismiss()
            }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(input, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        })
        window?.setGravity(Gravity.BOTTOM)
    }
}
