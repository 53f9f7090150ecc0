package com.mivara

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.WindowManager
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test-compile exec:java`): starts the stand-in server and the
 * app from SplashActivity under Robolectric, then reads one command a line from standard input and
 * prints what the screen shows after each:
 *   tap <id name or text> [<x%> <y%>] | press <id name or text> (long) | type <id name> <text> | back | show |
 *   png <file> (the screen with its dialogs) | open <link> (a link tapped in another app) | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [AnimatedImages.Decoder::class, AnimatedImages.Drawable::class])
class Driver {
    @Test
    fun run() {
        Program.start()
        show()
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val words = line.split(" ", limit = 3)
            when (words[0]) {
                "tap" -> {
                    // A spot of the view as shares of its size, e.g. "tap mGif 25% 25%" (a card).
                    val spot = Regex("(.+) (\\d+)% (\\d+)%").matchEntire(line.substringAfter(" "))?.groupValues
                    val tapped = if (spot == null) Program.tap(line.substringAfter(" ")) else Program.tap(spot[1], spot[2].toFloat() / 100, spot[3].toFloat() / 100)
                    if (!tapped) println("no such view")
                }
                "press" -> if (!Program.press(line.substringAfter(" "))) println("no such view")
                "type" -> if (words.size < 3 || !Program.type(words[1], words[2])) println("no such field")
                "back" -> Program.back()
                "open" -> Program.start(Intent(Intent.ACTION_VIEW, Uri.parse(line.substringAfter(" "))))
                "png" -> png(File(words.getOrElse(1) { "screen.png" }))
                // A person who looks again lets a second pass (an animation ends).
                "show", "" -> Program.later().settle()
                "quit" -> break
                else -> println("commands: tap <id|text> [<x%> <y%>], press <id|text>, type <id> <text>, back, show, png <file>, open <link>, quit")
            }
            if (!Program.running) {
                println("the app has ended")
                break
            }
            show()
        }
    }

    private fun show() {
        println("== ${Program.top.javaClass.simpleName}: ${Program.fragments().filter { it.isVisible }.joinToString { it.javaClass.simpleName }}")
        Program.texts().forEach { println("  $it") }
    }

    /** The activity's window, and each shown dialog's window over it where the window's gravity puts it. */
    private fun png(file: File) {
        val view = Program.top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        for (dialog in Program.dialogs()) {
            val window = dialog.window!!
            val attributes = window.attributes
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((attributes.dimAmount * 255).toInt(), 0, 0, 0))
            val at = Rect()
            Gravity.apply(attributes.gravity, window.decorView.width, window.decorView.height, Rect(0, 0, bitmap.width, bitmap.height), attributes.x, attributes.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.decorView.draw(canvas)
            canvas.restore()
        }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Driver::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
