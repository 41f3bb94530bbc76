package com.meldetor.classbuzz.api.model

import json.JsonField

data class FirebaseNotificationsToken(
    @field:JsonField("external_id")
    val firebaseToken: String
)
