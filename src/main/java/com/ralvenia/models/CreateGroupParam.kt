/*
 * Mutable holder of group-creation inputs whose properties all have defaults, so it can be built
 * empty and filled in.
 */
package com.ralvenia.models

import androidx.annotation.Keep

@Keep
data class CreateGroupParam(var loginId: Int? = 0,
                            var name: String? = null,
                            var groupId: Int? = null,
                            var groupLoginIds: String? = null,
                            var createDate: String? = null,
                            var uId: String? = null)
