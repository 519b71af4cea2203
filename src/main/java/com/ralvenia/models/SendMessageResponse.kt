/*
 * Wraps the response to sending a message.
 */
package com.ralvenia.models

/**
 * Status code defaults to zero, and message and chat data default to null.
 */
data class SendMessageResponse(var statusCode:Int=0, var message:String?=null, var data: PatientChat?=null)
