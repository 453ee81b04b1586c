/*
 * Bottom popup that collects comment text and hands it to a CommentSendListener, optionally as a
 * reply to the given ArticleCommentVO. onCreate binds the layout, then initViews wires up a text
 * watcher, the reply hint and the send button. binding and inputMethodManager are lateinit, so
 * setInputHintText and hideKeyboard work only after onCreate has run. Sending passes on the text
 * and the current commentItem, clears the field, hides the keyboard and dismisses the popup.
 */
package com.bratetra.galnenia.comment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.bratetra.galnenia.R
import com.bratetra.galnenia.bean.comment.ArticleCommentVO
import com.bratetra.galnenia.databinding.DialogCommentLayoutBinding

class CommentInputPop( context: Context, var commentItem: ArticleCommentVO? = null, var listener: CommentSendListener): BottomPopupView(context)  {
    private lateinit var binding: DialogCommentLayoutBinding
    private lateinit var inputMethodManager: InputMethodManager

    override fun getImplLayoutId() = R.layout.dialog_comment_layout
    override fun onCreate() {
        super.onCreate()
        // Binding must come before initViews because every view access goes through it; the !!
        // throws if the popup view has no data-binding layout.
        binding= DataBindingUtil.bind(popupImplView)!!
        initViews()

    }

    fun hideKeyboard(manager: InputMethodManager) {
        if(manager.isActive()) {
            manager.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
        }
    }

    fun initViews(){
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        binding.etContent.isFocusable = true
        binding.etContent.requestFocus()
        binding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 600, so 12 characters gives
                // "12/600". The send button is white on dark while there is text and grey when the
                // field is empty.
                if (s.toString().isNotEmpty()){
                    binding.tvCount.text="${s.toString().length}/600"
                    binding.tvSend.setTextColor(Color.parseColor("#FFFFFFFF"))
                    binding.tvSend.setBackgroundResource(R.drawable.bg_send_dark)
                }else{
                    binding.tvCount.text=""+0+"/600"
                    binding.tvSend.setTextColor(Color.parseColor("#FF979797"))
                    binding.tvSend.setBackgroundResource(R.drawable.bg_send_grey)
                }
            }

        })
        commentItem?.let {
            binding.etContent.hint="回复 "+it.publisher?.nickname
        }

        binding.tvSend.setOnClickListener {
            onSendClick(it)
        }

    }
    private fun onSendClick(v: View) {
        // With a commentItem the text is sent as a reply to it, otherwise with null; empty text is
        // still sent.
        commentItem?.let {
            listener.sendComment(binding.etContent.text.toString(),it)
        }?:listener.sendComment(binding.etContent.text.toString(), null)
        binding.etContent.text= SpannableStringBuilder("")
        hideKeyboard(inputMethodManager)
        dismiss()
    }

    /**
     * Changes the reply target for the next send but leaves the hint set in initViews unchanged.
     */
    fun setComment(comment: ArticleCommentVO?=null){
        this.commentItem=comment

    }

    fun setInputHintText( hint: String){
        // Uses binding, so call it only after onCreate; it changes only the hint, not the reply
        // target.
        binding.etContent.hint="回复 "+hint

    }



}
