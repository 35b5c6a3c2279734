/*
 * Demo that keeps a showing flag, opens the dialog from a Show button, closes it from OK or a
 * dismiss request, and lists the given strings as scrollable text.
 */
package dev.galletra.compose.alertdialog

import androidx.compose.material.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.singleWindowApplication

/**
 * When run standalone, the command-line arguments become the dialog's lines.
 */
fun main(args: Array<String>) = singleWindowApplication { Example(args) }

@Composable
fun Example(lines: Array<String>) {
    var showing by remember { mutableStateOf(false) }
    Button({ showing = true }) { Text("Show") }
    // Positional: rectangle shape, light-gray background, black content, 560 dp max width, no
    // window decorations, scrollable text.
    PlatformAlertDialog(
        showing, { showing = false }, { Button({ showing = false }) { Text("OK") } },
        Modifier, { Text("Example") }, { lines.forEach { Text(it) } },
        RectangleShape, Color.LightGray, Color.Black, 560.dp, null, true
    )
}
