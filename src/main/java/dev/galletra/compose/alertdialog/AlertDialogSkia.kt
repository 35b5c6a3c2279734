/*
 * Shows an alert dialog in a platform Dialog window while showing is true, and sizes it here
 * rather than through the platform. DialogProperties turn off the default width and insets, so
 * this code applies its own: BoxWithConstraints gives the available width in pixels, the caller's
 * density converts it to Dp, and AlertDialogContents receives that width along with IME and system
 * bar padding.
 */
package dev.galletra.compose.alertdialog

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
internal actual fun PlatformAlertDialog(
    showing: Boolean,
    onDismissRequest: () -> Unit,
    buttons: @Composable (RowScope.() -> Unit),
    modifier: Modifier,
    title: @Composable (() -> Unit)?,
    text: @Composable (ColumnScope.() -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    maxWidth: Dp,
    windowDecorations: DpRect?,
    contentsScrollable: Boolean
) {
    val density = LocalDensity.current

    // When showing is false nothing is composed, so the Dialog leaves composition and its window
    // goes away.
    if (showing) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                usePlatformInsets = false
            )
        ) {
            BoxWithConstraints {
                // At most 90% of the available width, capped at maxWidth.
                val width = with(density) {
                    // For example, 1000 px at density 2 gives 900 px, or 450.dp, and a maxWidth of
                    // 400.dp then wins.
                    minOf((constraints.maxWidth * .9f).toDp(), maxWidth)
                }

                AlertDialogContents(
                    buttons = buttons,
                    modifier = modifier.imePadding()
                        .systemBarsPadding()
                        .width(width),
                    title = title,
                    text = text,
                    shape = shape,
                    backgroundColor = backgroundColor,
                    contentColor = contentColor,
                    contentsScrollable = contentsScrollable
                )
            }
        }
    }
}
