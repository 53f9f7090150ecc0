package com.mivara

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test-compile exec:java`): starts the stand-in server and the
 * app from SplashActivity under Robolectric, then reads one command a line from standard input and
 * prints what the screen shows after each:
 *   tap <id name or text> | type <id name> <text> | back | show | png <file> | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
                "tap" -> if (!Program.tap(line.substringAfter(" "))) println("no such view")
                "type" -> if (words.size < 3 || !Program.type(words[1], words[2])) println("no such field")
                "back" -> Program.back()
                "png" -> png(File(words.getOrElse(1) { "screen.png" }))
                "show", "" -> {}
                "quit" -> break
                else -> println("commands: tap <id|text>, type <id> <text>, back, show, png <file>, quit")
            }
            show()
        }
    }

    private fun show() {
        println("== ${Program.top.javaClass.simpleName}: ${Program.fragments().filter { it.isVisible }.joinToString { it.javaClass.simpleName }}")
        Program.texts().forEach { println("  $it") }
    }

    private fun png(file: File) {
        val view = Program.top.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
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
