package us.dorvobex.purplevrs.ui.common

import android.view.KeyEvent
import io.reactivex.Observable

/** A host that passes on the hardware key presses it receives. */
interface IKeyEventProvider {
    val keyEvents: Observable<KeyEvent>
}
