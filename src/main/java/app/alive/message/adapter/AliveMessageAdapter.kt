/*
 * Shows live-room chat messages in a recycled list, choosing a layout from each message's type.
 * createViewHolder takes the type that getItemViewType returns and inflates either the system
 * layout or the user layout. onBindViewHolder then fills the rows by their binding class. System
 * rows carry a button whose link is kept in the view's tag, and the single click listener passed
 * in reads that tag. Messages of the self type take their avatar and VIP state from the current
 * UserInfo rather than from the message.
 */
package app.alive.message.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.apps.label.BaseItemAdapter
import app.databinding.AliveMessageSystemItemBinding
import app.databinding.AliveMessageUserVipBinding
import app.databinding.BaseTwoTextBinding
import app.pay.adapter.DiffCallbacks
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.alive.ALiveMessage
import com.shu3743.way374317ac.lubei.R

class AliveMessageAdapter(private val clickListener: View.OnClickListener? = null) :
    BaseItemAdapter<ALiveMessage, BindingHolder>(DiffCallbacks.createGsonCallback()) {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingHolder {
        // System messages get the layout with the follow button; every other type uses the user layout
        val binding = if (viewType == ALiveMessage.systemType || viewType == ALiveMessage.systemLinkType) {
            AliveMessageSystemItemBinding.inflate(inflater, parent, false).apply {
                // The listener is attached once, when the holder is created, so it must read the
                // current row's link from the tag set in onBindViewHolder rather than capture a
                // message.
                icon.setOnClickListener(clickListener)
            }
        } else if (viewType == ALiveMessage.userType || viewType == ALiveMessage.guestType) {
            AliveMessageUserVipBinding.inflate(inflater, parent, false)
        } else if (viewType == ALiveMessage.selfType) {
            AliveMessageUserVipBinding.inflate(inflater, parent, false)
        } else {
            AliveMessageUserVipBinding.inflate(inflater, parent, false)
        }

        // Every holder gets this same root background, whichever layout was chosen.
        binding.root.setBackgroundResource(R.drawable.bg_live_avatar)
        return BindingHolder(binding)
    }

    /**
     * Returns the message's own type field, so each branch in createViewHolder matches an
     * ALiveMessage type constant.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding
        val message = getItem(position)
        when (binding) {

            is AliveMessageSystemItemBinding -> {
                // The label is btnName followed by the arrow string, and the button stays hidden
                // when btnName is empty.
                binding.icon.text = "${message.btnName}${binding.root.context.getString(R.string.icon_item_arrow)}"
                binding.icon.isVisible = TextUtils.isEmpty(message.btnName).not()
                // The link goes under R.id.adapter_tag so that the shared clickListener can tell
                // which message's button was tapped.
                binding.icon.setTag(R.id.adapter_tag, message.btnLink)
                binding.messageTitle.text = SpanUtils().apply {
                    // A leading space of 55dp comes before the message text here, while user rows
                    // use 60dp.
                    appendSpace(SizeUtils.dp2px(55f))
                    append(message.getMessageReal())
                }.create()
                binding.messageContent.text = message.name
                binding.messageContent.setBackgroundResource(message.getBg())
            }

            is AliveMessageUserVipBinding -> {
                // Self rows pass the local avatar URL and VIP flag into getMessageReal, getBg and
                // getLeftDrawable, while other rows call the no-argument versions.
                if (message.type == ALiveMessage.selfType) {
                    val getInfo = UserInfo.getInstance()
                    // tvMessage is set only when the message text is non-empty, so otherwise it
                    // keeps whatever text the recycled view already held.
                    if (message.message.isNotEmpty()) {
                        binding.tvMessage.text = SpanUtils().apply {
                            appendSpace(SizeUtils.dp2px(60f))
                            append(message.getMessageReal(getInfo.avatarUrl))
                        }.create()
                    }
                    binding.tvName.text = message.name
                    binding.tvName.setBackgroundResource(message.getBg(getInfo.isVip))
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        message.getLeftDrawable(getInfo.isVip), 0, 0, 0
                    )
                } else {
                    if (message.message.isNotEmpty()) {
                        binding.tvMessage.text = SpanUtils().apply {
                            appendSpace(SizeUtils.dp2px(60f))
                            append(message.getMessageReal())
                        }.create()
                    }
                    binding.tvName.text = message.name
                    binding.tvName.setBackgroundResource(message.getBg())
                    binding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        message.getLeftDrawable(), 0, 0, 0
                    )
                }
            }

            is BaseTwoTextBinding -> {
                when {
                    message.message.isNotEmpty() -> {
                        binding.tvMessage.text = message.message
                    }
                }
            }
        }
    }
}
