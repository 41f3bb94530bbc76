/*
 * Contract for turning a text option into a pixel font size.
 */
package app.text.spans

import com.meldetor.classbuzz.api.model.TextOption

abstract class FontSizeProvider {
    abstract fun resolveSize(option: TextOption) : Int
}
