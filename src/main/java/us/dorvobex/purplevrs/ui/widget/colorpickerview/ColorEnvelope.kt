package us.dorvobex.purplevrs.ui.widget.colorpickerview

/** A picked colour; hexCode is "#RRGGBB", the form Color.parseColor reads back. */
class ColorEnvelope(val color: Int) {
    val hexCode: String = String.format("#%06X", 0xFFFFFF and color)
}
