/*
 * ImageSizeKey passes its key and id unchanged to its parent constructor.
 */
package app.image2

class ImageSizeKey(key: z2.c_2.a_2, id: Long) : z2.c_2(key, id)
