@file:JvmName("ResponseBodies")

package app.dashboard

import okhttp3.ResponseBody

/*
 * Reads an error body as text for DashboardLoadCallback's Java onResponse, which cannot declare
 * the IOException that ResponseBody.string() may throw (the first commit's Kotlin call didn't have
 * to).
 */
fun readString(body: ResponseBody): String = body.string()
