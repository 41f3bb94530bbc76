/*
 * Draws each video frame from an external OES texture onto the output viewport and blends a bitmap
 * overlay on top of it. surfaceCreated must run first, with the GL context current. It builds two
 * programs that share one vertex shader, looks up their locations, creates both textures and
 * uploads the first overlay bitmap. Each renderFrame then reads the SurfaceTexture transform into
 * uSTMatrix and clears the screen. It draws the video quad scaled, rotated and shifted, then the
 * overlay quad with alpha blending, and blocks on glFinish. Both passes share one interleaved
 * vertex buffer and the two matrix arrays.
 */
package com.meldetor.classbuzz.postcreator.video.processing.surface

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.opengl.Matrix
import com.meldetor.classbuzz.extensions.log
import com.meldetor.classbuzz.postcreator.video.BitmapProvider
import com.meldetor.classbuzz.postcreator.video.VideoConfig
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.opengles.GL10

/**
 * Only a rotationDegrees of 90 or 270 swaps the axes, and 180 flips the sign of the horizontal
 * shift; any other value draws unrotated axes but still feeds the rotation angle.
 */
class VideoRenderer(
   private val bitmapProvider: BitmapProvider,
   private val videoConfig: VideoConfig,
   private val rotationDegrees: Int
) {
   /**
    * Source frame size, stored by surfaceCreated and read by videoScaleX/videoScaleY on every
    * frame; zero until then.
    */
   private var originalVideoHeight = 0
   private var originalVideoWidth = 0

   /**
    * Locations in overlayProgram, filled by createOverlayHandles; a missing name throws instead of
    * leaving -1 here.
    */
   private var overlayAPositionHandle = 0
   private var overlayATextureHandle = 0
   private var overlayProgram = 0
   private var overlayUMVPMatrixHandle = 0
   private var overlayUSTMatrixHandle = 0

   private var videoAPositionHandle = 0
   private var videoATextureHandle = 0
   private var videoProgram = 0
   private var videoUMVPMatrixHandle = 0
   private var videoUSTMatrixHandle = 0

   /**
    * One quad covering all of clip space (-1..1) with UVs 0..1, ordered bottom-left, bottom-right,
    * top-left, top-right so a 4-vertex GL_TRIANGLE_STRIP forms two triangles.
    */
   private val triangleVerticesData = floatArrayOf( // X, Y, Z, U, V
      -1.0f, -1.0f, 0.0f, 0.0f, 0.0f,
      1.0f, -1.0f, 0.0f, 1.0f, 0.0f,
      -1.0f, 1.0f, 0.0f, 0.0f, 1.0f,
      1.0f, 1.0f, 0.0f, 1.0f, 1.0f
   )
   /**
    * Scratch model-view-projection matrix, rebuilt from identity by each pass, so the video
    * transform never carries over into the overlay draw.
    */
   private val uMPVMatrix = FloatArray(16)
   /**
    * Identity until the first renderFrame overwrites it with the SurfaceTexture transform; the
    * overlay pass also loads this same matrix.
    */
   private val uSTMatrix = FloatArray(16)

   /**
    * Holds a sentinel until surfaceCreated stores a generated texture name; only this class can
    * assign it.
    */
   var videoTextureId = -12345
      private set

   private var overlayTextureId = -12345

   /**
    * A direct, native-order buffer is needed because glVertexAttribPointer reads client memory: 20
    * floats * 4 bytes = 80 bytes.
    */
   private val mTriangleVertices =
      ByteBuffer.allocateDirect(triangleVerticesData.size * FLOAT_SIZE_BYTES)
         .order(ByteOrder.nativeOrder()).asFloatBuffer()

   init {
      // put leaves the position at 20, so it is reset to the start; each draw pass repositions the
      // buffer again before reading.
      mTriangleVertices.put(triangleVerticesData).position(TRIANGLE_VERTICES_DATA_POS_OFFSET)
      Matrix.setIdentityM(uSTMatrix, 0)
   }

   /**
    * Creates all GL objects; throws if either program fails. The viewport uses the output size,
    * not the video size, so the scale functions decide how the video fills it.
    */
   fun surfaceCreated(originalVideoWidth: Int, originalVideoHeight: Int) {
      this.originalVideoWidth = originalVideoWidth
      this.originalVideoHeight = originalVideoHeight

      videoProgram = createProgram(VERTEX_SHADER, FRAGMENT_VIDEO_SHADER)
      GLES20.glViewport(0, 0, videoConfig.outputWidth, videoConfig.outputHeight)

      if (videoProgram == 0) {
         throw RuntimeException("failed creating program")
      }

      createVideoHandles()

      overlayProgram = createProgram(VERTEX_SHADER, FRAGMENT_OVERLAY_SHADER)

      if (overlayProgram == 0) {
         throw RuntimeException("failed creating program")
      }

      createOverlayHandles()

      // Index 0 becomes the video texture and index 1 the overlay texture.
      val textures = IntArray(2)
      GLES20.glGenTextures(2, textures, 0)
      videoTextureId = textures[0]
      overlayTextureId = textures[1]

      // init video
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId)
      checkGlError("glBindTexture mTextureID")

      GLES20.glTexParameterf(
         GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
         GL10.GL_TEXTURE_MIN_FILTER,
         GL10.GL_LINEAR.toFloat()
      )
      GLES20.glTexParameterf(
         GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
         GL10.GL_TEXTURE_MAG_FILTER,
         GL10.GL_LINEAR.toFloat()
      )
      checkGlError("glTexParameter")

      // init overlay texture
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId)
      GLES20.glTexParameterf(
         GLES20.GL_TEXTURE_2D,
         GL10.GL_TEXTURE_MIN_FILTER,
         GL10.GL_LINEAR.toFloat()
      )
      GLES20.glTexParameterf(
         GLES20.GL_TEXTURE_2D,
         GL10.GL_TEXTURE_MAG_FILTER,
         GL10.GL_LINEAR.toFloat()
      )

      checkGlError("glTexParameter")

      // Must follow the overlay bind above: texImage2D uploads into whichever GL_TEXTURE_2D is
      // bound. For single-bitmap providers this is the only upload ever made.
      renderFirstFrame()
      checkGlError("glTexParameter")
   }

   // onDrawFrame
   fun renderFrame(surface: SurfaceTexture, timeMs: Long) {
      checkGlError("onDrawFrame start")
      surface.getTransformMatrix(uSTMatrix)

      // Green shows through wherever the shifted or rotated video quad leaves the viewport
      // uncovered and the overlay is transparent.
      GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f)
      GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

      renderVideo()
      renderOverlay(timeMs)

      GLES20.glFinish()
   }

   private fun renderVideo() {
      GLES20.glUseProgram(videoProgram)
      checkGlError("glUseProgram")

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
      GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, videoTextureId)
      checkGlError("glBindTexture glBindTexture")

      // glVertexAttribPointer reads from the buffer's current position, so it is set to float 0
      // for XYZ and to float 3 for UV. Both use a 20-byte stride.
      mTriangleVertices.position(TRIANGLE_VERTICES_DATA_POS_OFFSET)
      GLES20.glVertexAttribPointer(
         videoAPositionHandle,
         3,
         GLES20.GL_FLOAT,
         false,
         TRIANGLE_VERTICES_DATA_STRIDE_BYTES,
         mTriangleVertices
      )
      checkGlError("glVertexAttribPointer maPosition")
      GLES20.glEnableVertexAttribArray(videoAPositionHandle)
      checkGlError("glEnableVertexAttribArray maPositionHandle")

      mTriangleVertices.position(TRIANGLE_VERTICES_DATA_UV_OFFSET)
      GLES20.glVertexAttribPointer(
         videoATextureHandle,
         2,
         GLES20.GL_FLOAT,
         false,
         TRIANGLE_VERTICES_DATA_STRIDE_BYTES,
         mTriangleVertices
      )
      checkGlError("glVertexAttribPointer maTextureHandle")
      GLES20.glEnableVertexAttribArray(videoATextureHandle)
      checkGlError("glEnableVertexAttribArray maTextureHandle")

      setAndLoadVideoMatrix()

      GLES20.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4)
      checkGlError("glDrawArrays")
   }

   private fun renderOverlay(frameTimeMs: Long) {
      // Source-alpha blending lets transparent overlay pixels keep the video beneath them.
      GLES20.glEnable(GLES20.GL_BLEND)
      GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)

      GLES20.glUseProgram(overlayProgram)
      checkGlError("glUseProgram")

      GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayTextureId)
      checkGlError("glBindTexture glBindTexture")

      mTriangleVertices.position(TRIANGLE_VERTICES_DATA_POS_OFFSET)
      GLES20.glVertexAttribPointer(
         overlayAPositionHandle,
         3,
         GLES20.GL_FLOAT,
         false,
         TRIANGLE_VERTICES_DATA_STRIDE_BYTES,
         mTriangleVertices
      )
      checkGlError("glVertexAttribPointer maPosition")
      GLES20.glEnableVertexAttribArray(overlayAPositionHandle)
      checkGlError("glEnableVertexAttribArray maPositionHandle")

      mTriangleVertices.position(TRIANGLE_VERTICES_DATA_UV_OFFSET)
      GLES20.glVertexAttribPointer(
         overlayATextureHandle,
         2,
         GLES20.GL_FLOAT,
         false,
         TRIANGLE_VERTICES_DATA_STRIDE_BYTES,
         mTriangleVertices
      )
      checkGlError("glVertexAttribPointer maTextureHandle")
      GLES20.glEnableVertexAttribArray(overlayATextureHandle)
      checkGlError("glEnableVertexAttribArray maTextureHandle")

      setAndLoadOverlayMatrix()

      // Uploads this frame's bitmap into the bound overlay texture before the draw, so the draw
      // samples the new image.
      renderBitmapForFrame(frameTimeMs)

      GLES20.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4)
      checkGlError("glDrawArrays")

      // Turned off again so the next frame's video draw replaces pixels instead of blending them.
      GLES20.glDisable(GLES20.GL_BLEND)
   }


   private fun renderFirstFrame() {
      val firstFrameBitmap =
         bitmapProvider.getBitmapForFrame(0)
      GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, firstFrameBitmap, 0)
   }

   private fun renderBitmapForFrame(frameTimeMs: Long) {
      // In both skipped cases the texture keeps its last upload, which for a single bitmap is the
      // one from renderFirstFrame.
      if (bitmapProvider.isSingleBitmap || !bitmapProvider.hasAnythingToDraw) return
      GLUtils.texImage2D(
         GLES20.GL_TEXTURE_2D,
         0,
         bitmapProvider.getBitmapForFrame(frameTimeMs),
         0
      )
   }

   /**
    * scaleM, rotateM and translateM each post-multiply, giving M = S*R*T. A vertex is therefore
    * shifted first in unrotated coordinates, then rotated by 360 - rotationDegrees about Z, then
    * scaled.
    */
   private fun setAndLoadVideoMatrix() {
      Matrix.setIdentityM(uMPVMatrix, 0)
      Matrix.scaleM(uMPVMatrix, 0, videoScaleX(), videoScaleY(), 1f)

      // rotate matrix
      Matrix.rotateM(
         uMPVMatrix,
         0,
         (360 - rotationDegrees).toFloat(),
         0f,
         0f,
         1f
      )

      // translate un-rotated matrix for new coordinates
      Matrix.translateM(
         uMPVMatrix,
         0,
         translationXForRotation(),
         translationYForRotation(),
         0f
      )

      // The video program gets the composed matrix and the SurfaceTexture transform.
      GLES20.glUniformMatrix4fv(videoUMVPMatrixHandle, 1, false, uMPVMatrix, 0)
      GLES20.glUniformMatrix4fv(videoUSTMatrixHandle, 1, false, uSTMatrix, 0)
   }

   /**
    * The overlay keeps the full-screen quad unchanged: identity MVP, but the same uSTMatrix as the
    * video.
    */
   private fun setAndLoadOverlayMatrix() {
      Matrix.setIdentityM(uMPVMatrix, 0)
      GLES20.glUniformMatrix4fv(overlayUMVPMatrixHandle, 1, false, uMPVMatrix, 0)
      GLES20.glUniformMatrix4fv(overlayUSTMatrixHandle, 1, false, uSTMatrix, 0)
   }

   private fun createOverlayHandles() {
      overlayAPositionHandle = glGetAttribLocation(overlayProgram, "aPosition");
      overlayATextureHandle = glGetAttribLocation(overlayProgram, "aTextureCoord");
      overlayUMVPMatrixHandle = glGetUniformLocation(overlayProgram, "uMVPMatrix");
      overlayUSTMatrixHandle = glGetUniformLocation(overlayProgram, "uSTMatrix");
   }

   private fun createVideoHandles() {
      videoAPositionHandle = glGetAttribLocation(videoProgram, "aPosition")
      videoATextureHandle = glGetAttribLocation(videoProgram, "aTextureCoord")
      videoUMVPMatrixHandle = glGetUniformLocation(videoProgram, "uMVPMatrix")
      videoUSTMatrixHandle = glGetUniformLocation(videoProgram, "uSTMatrix")
   }

   /**
    * Exact match only; for example, -90 or 450 take the unrotated path.
    */
   private fun isLandscapeRotated(): Boolean {
      return rotationDegrees == 90 || rotationDegrees == 270
   }

   /**
    * With a 90/270 rotation, the shift happens before rotation, so the configured Y offset lands
    * on the pre-rotation X axis and vice versa.
    */
   private fun translationXForRotation(): Float {
      return if (isLandscapeRotated()) moveCenterYToNewCenterY() else moveCenterXToNewCenterX()
   }

   private fun translationYForRotation(): Float {
      return if (isLandscapeRotated()) moveCenterXToNewCenterX() else moveCenterYToNewCenterY()
   }

   /**
    * Maps a relative center (0..1) to clip units: (0.5 - cx) * 2. For example, cx = 0.25 gives
    * +0.5 at rotation 0 and -0.5 at 180. A center of exactly 0 means no shift rather than +1.
    */
   private fun moveCenterXToNewCenterX(): Float {
      return if (videoConfig.videoCenterX == 0f) {
         0f
      } else {
         (if (rotationDegrees == 180) -1f else 1f) *
            (DEFAULT_RELATIVE_CENTER - videoConfig.videoCenterX) * VERTICES_AREA_WIDTH
      }
   }

   /**
    * Same mapping as X, but the sign is +1 only at rotation 90. For example, cy = 0.25 gives -0.5
    * at rotation 0 and +0.5 at 90.
    */
   private fun moveCenterYToNewCenterY(): Float {
      return if (videoConfig.videoCenterY == 0f) {
         0f
      } else {
         (if (rotationDegrees == 90) 1f else -1f) *
            (DEFAULT_RELATIVE_CENTER - videoConfig.videoCenterY) * VERTICES_AREA_WIDTH
      }
   }

   /**
    * The longer side is stretched by the aspect ratio so the quad overfills the viewport on that
    * axis. For example, 1920x1080 at rotation 0 gives scaleX 1.78 and scaleY 1. At 90/270, width
    * and height swap roles because the quad is rotated afterwards.
    */
   private fun videoScaleX(): Float {
      return if (!isLandscapeRotated()) {
         if (originalVideoWidth > originalVideoHeight) originalVideoWidth.toFloat() / originalVideoHeight.toFloat() else 1f
      } else {
         if (originalVideoHeight > originalVideoWidth) originalVideoHeight.toFloat() / originalVideoWidth.toFloat() else 1f
      }
   }

   private fun videoScaleY(): Float {
      return if (!isLandscapeRotated()) {
         if (originalVideoHeight > originalVideoWidth) originalVideoHeight.toFloat() / originalVideoWidth.toFloat() else 1f
      } else {
         if (originalVideoWidth > originalVideoHeight) originalVideoWidth.toFloat() / originalVideoHeight.toFloat() else 1f
      }
   }

   /**
    * Fails fast with an exception when the name is unknown or unused in the linked program (-1).
    */
   private fun glGetUniformLocation(program: Int, handleName: String): Int {
      val handle = GLES20.glGetUniformLocation(program, handleName)
      checkGlError("glGetUniformLocation $handleName")
      if (handle == -1) {
         throw RuntimeException("Could not get attrib location for $handleName")
      }
      return handle
   }

   /**
    * Same fail-fast rule for attribute locations.
    */
   private fun glGetAttribLocation(program: Int, handleName: String): Int {
      val handle = GLES20.glGetAttribLocation(program, handleName)
      checkGlError("glGetUniformLocation $handleName")
      if (handle == -1) {
         throw RuntimeException("Could not get attrib location for $handleName")
      }
      return handle
   }

   /**
    * Returns 0 after logging the info log and deleting the shader when compilation fails;
    * createProgram checks for that 0.
    */
   private fun loadShader(shaderType: Int, source: String): Int {
      val shader = GLES20.glCreateShader(shaderType)
      checkGlError("glCreateShader type=$shaderType")
      GLES20.glShaderSource(shader, source)
      GLES20.glCompileShader(shader)
      val compiled = IntArray(1)
      GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0)
      if (compiled[0] == 0) {
         log(this, TAG, "Could not compile shader $shaderType:")
         log(this, TAG, " " + GLES20.glGetShaderInfoLog(shader))
         GLES20.glDeleteShader(shader)
         return 0
      }
      return shader
   }

   /**
    * Returns 0 if either shader fails or linking fails; surfaceCreated turns that 0 into an
    * exception.
    */
   private fun createProgram(vertexSource: String, fragmentSource: String): Int {
      val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
      if (vertexShader == 0) {
         return 0
      }
      val pixelShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
      if (pixelShader == 0) {
         return 0
      }

      var program = GLES20.glCreateProgram()
      checkGlError("glCreateProgram")
      if (program == 0) {
         log(this, TAG, "Could not create program")
      }
      GLES20.glAttachShader(program, vertexShader)
      checkGlError("glAttachShader")
      GLES20.glAttachShader(program, pixelShader)
      checkGlError("glAttachShader")
      GLES20.glLinkProgram(program)
      val linkStatus = IntArray(1)
      GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
      if (linkStatus[0] != GLES20.GL_TRUE) {
         log(this, TAG, "Could not link program: ")
         log(this, TAG, GLES20.glGetProgramInfoLog(program))
         GLES20.glDeleteProgram(program)
         program = 0
      }
      return program
   }

   /**
    * glGetError reports one pending error flag per call; throwing here aborts at the first GL
    * failure, labelled with op.
    */
   fun checkGlError(op: String) {
      val error = GLES20.glGetError()
      if (error != GLES20.GL_NO_ERROR) {
         val msg = "$op: glError $error"
         log(this, TAG, msg)
         throw RuntimeException(msg)
      }
   }

   companion object {
      /**
       * The sampler uniform is never set, so it keeps its default unit 0, which matches the
       * GL_TEXTURE0 activated before each draw.
       */
      private const val FRAGMENT_VIDEO_SHADER =
         """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTextureCoord;
uniform samplerExternalOES videoTexture;
void main() {
  gl_FragColor = texture2D(videoTexture, vTextureCoord);
}
"""
      private const val FRAGMENT_OVERLAY_SHADER =
         """#extension GL_OES_EGL_image_external : require
precision mediump float;
varying vec2 vTextureCoord;
uniform sampler2D overlayTexture;
void main() {
  gl_FragColor = texture2D(overlayTexture, vTextureCoord);
}
"""

      /**
       * Positions pass through uMVPMatrix, and texture coordinates through uSTMatrix, keeping only
       * their xy.
       */
      private const val VERTEX_SHADER = "uniform mat4 uMVPMatrix;\n" +
         "uniform mat4 uSTMatrix;\n" +
         "attribute vec4 aPosition;\n" +
         "attribute vec4 aTextureCoord;\n" +
         "varying vec2 vTextureCoord;\n" +
         "void main() {\n" +
         "  gl_Position = uMVPMatrix * aPosition;\n" +
         "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n" +
         "}\n"

      /**
       * Relative centers span 0..1, while the quad spans 2 clip units (-1..1), hence the factor of
       * 2 in the center shift.
       */
      private const val DEFAULT_RELATIVE_CENTER = 0.5f
      private const val VERTICES_AREA_WIDTH = 2f

      private const val FLOAT_SIZE_BYTES = 4
      private const val TRIANGLE_VERTICES_DATA_STRIDE_BYTES = 5 * FLOAT_SIZE_BYTES
      private const val TRIANGLE_VERTICES_DATA_POS_OFFSET = 0
      /**
       * Offsets count floats for FloatBuffer.position, while the stride counts bytes: 5 floats * 4
       * = 20.
       */
      private const val TRIANGLE_VERTICES_DATA_UV_OFFSET = 3

      private const val TAG = "TextureRender"
   }
}
