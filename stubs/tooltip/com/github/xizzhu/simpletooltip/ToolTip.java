// Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip), not served by any registry: only the members the app calls.
package com.github.xizzhu.simpletooltip;

import android.graphics.Color;

/** What a tooltip shows: text, its colour and size, and the background colour. */
public class ToolTip {
    final CharSequence text;
    final int textColor;
    final float textSize;
    final int backgroundColor;

    private ToolTip(Builder builder) {
        text = builder.text;
        textColor = builder.textColor;
        textSize = builder.textSize;
        backgroundColor = builder.backgroundColor;
    }

    public static class Builder {
        private CharSequence text;
        private int textColor = Color.WHITE;
        private float textSize;
        private int backgroundColor = Color.BLACK;

        public Builder withText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** In pixels; 0 keeps the TextView's default size. */
        public Builder withTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder withBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(this);
        }
    }
}
