/*
 * Exception carrying the lucky draw response status, which may be null.
 */
package com.mivara.data.api

import com.mivara.data.api.response.LuckyDrawBaseResponse

class LuckyDrawAPIException(val status: LuckyDrawBaseResponse.Status?) : Exception()
