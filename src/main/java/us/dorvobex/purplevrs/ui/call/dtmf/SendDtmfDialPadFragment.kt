/*
 * Shows an in-call dial pad that sends DTMF tones through the CallViewModel it shares with its
 * parent fragment, and briefly flashes each sent key as a label that grows and fades. onAttach
 * injects the factory before onCreate uses it to look up the view model in the parent's store. A
 * key click is mapped to a character, handed to sendTone and then animated. The on-screen back
 * button and the system back press both end in closeDialpad.
 */
package us.dorvobex.purplevrs.ui.call.dtmf

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.call.CallViewModel

class SendDtmfDialPadFragment : Fragment() {
    companion object {
        const val TAG = "SendDtmfDialPadFragment"
    }

    @BindView(R.id.dial_pad_container)
    lateinit var rootContainer: ConstraintLayout

    @BindView(R.id.dtmf_animation_view)
    lateinit var dtmfAniationView: TextView

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CallViewModel

    /**
     * One set is kept across taps. A new set is built only when none is running, so a tap during a
     * running animation changes the label text but does not restart the animation.
     */
    private var dtmfAnimation: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the parent fragment so both use the same CallViewModel
        // instance. The !! throws if this fragment is not nested in another fragment.
        viewModel = ViewModelProvider(parentFragment!! as ViewModelStoreOwner,
                viewModelFactory)
                .get(CallViewModel::class.java)
        // Back press closes the dial pad through the view model instead of the default activity
        // back handling, while the pad is shown.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            viewModel.closeDialpad()
        }
    }

    override fun onAttach(context: Context) {
        // Injection must run here so viewModelFactory is set before onCreate reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.view_active_call_dialpad, container, false)
        // Binding fills the @BindView fields and wires the @OnClick handlers. Neither field can be
        // read before this call.
        ButterKnife.bind(this, view)
        return view
    }

    private fun onToneSent(tone: String) {
        dtmfAniationView.text = tone

        // Each tap builds fresh animators: scale goes from 1 to 2 and alpha from 1 to 0, so the
        // label grows while it fades out.
        val animationX = ObjectAnimator.ofFloat(dtmfAniationView, "scaleX", 1f, 2f)
        val animationY = ObjectAnimator.ofFloat(dtmfAniationView, "scaleY", 1f, 2f)
        val animationAlpha = ObjectAnimator.ofFloat(dtmfAniationView, "alpha", 1f, 0f)
        animationY.repeatMode = ValueAnimator.RESTART
        animationX.repeatMode = ValueAnimator.RESTART
        animationAlpha.repeatMode = ValueAnimator.RESTART

        // Example: tap 5 and the animation starts. Tap 7 300 ms later: the label now shows 7, but
        // the set is still running, so nothing is replaced and the animation runs on from where it
        // was.
        if (dtmfAnimation?.isRunning != true) dtmfAnimation = AnimatorSet()

        if (!dtmfAnimation!!.isRunning) {
            dtmfAnimation!!.playTogether(animationX, animationY, animationAlpha)
            // The duration is in milliseconds and applies to all three animators in the set.
            dtmfAnimation!!.duration = 1000
            dtmfAnimation!!.interpolator = DecelerateInterpolator()
            // The label is visible only while the animation plays and is set to GONE again when it
            // ends.
            dtmfAnimation!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    dtmfAniationView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    dtmfAniationView.visibility = View.GONE
                }
            })
            dtmfAnimation!!.start()
        }
    }

    @OnClick(R.id.active_call_back_button)
    fun onCloseClick() {
        viewModel.closeDialpad()
    }

    @OnClick(R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6,
            R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_asterisk, R.id.key_sharp)
    fun onDialPadDigitClick(view: View) {
        // The key's view id is mapped to the character code of its DTMF symbol. The else branch is
        // reached only if this method is called with a view whose id is not one of the annotated
        // keys.
        val tone: Int = when (view.id) {
            R.id.key_0 -> '0'.toInt()
            R.id.key_1 -> '1'.toInt()
            R.id.key_2 -> '2'.toInt()
            R.id.key_3 -> '3'.toInt()
            R.id.key_4 -> '4'.toInt()
            R.id.key_5 -> '5'.toInt()
            R.id.key_6 -> '6'.toInt()
            R.id.key_7 -> '7'.toInt()
            R.id.key_8 -> '8'.toInt()
            R.id.key_9 -> '9'.toInt()
            R.id.key_asterisk -> '*'.toInt()
            R.id.key_sharp -> '#'.toInt()
            else -> throw IllegalArgumentException("Illegal DTMF tone")
        }

        // The tone is sent before the animation starts, and the view model gets it as a Char such
        // as '#'.
        viewModel.sendTone(tone.toChar())
        onToneSent(tone.toChar().toString())
    }
}
