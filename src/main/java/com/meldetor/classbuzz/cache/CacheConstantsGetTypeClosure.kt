package com.meldetor.classbuzz.cache

import com.google.gson.reflect.TypeToken

// Type token for a value of any type.
class CacheConstantsGetTypeClosure : TypeToken<Any>()
