/*
 * Holds two optional lists, each defaulting to null, so both may be omitted.
 */
package com.ralvenia.models

data class FilterData(val practices: ArrayList<Practice>? = null,
                      val messagingPageValue: ArrayList<MessageType>? = null)
