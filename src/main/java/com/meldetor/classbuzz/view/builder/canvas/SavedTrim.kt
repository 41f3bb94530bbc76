/*
 * Associates a TrimData with a video identified by its string id.
 */
package com.meldetor.classbuzz.view.builder.canvas

import com.meldetor.classbuzz.view.builder.TrimData

data class SavedTrim(val videoId: String, val trimData: TrimData)
