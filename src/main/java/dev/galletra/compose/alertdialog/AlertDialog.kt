/*
 * Declares a dialog whose windowing each platform supplies through an expect function, plus
 * AlertDialogContents, a shared body that lays out an optional title, an optional text column and
 * a row of buttons on a surface. Visibility is driven by the caller's showing flag and
 * onDismissRequest.
 */
package dev.galletra.compose.alertdialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.dp

/**
 * Every target must provide an actual with exactly this parameter list, so adding or reordering a
 * parameter also breaks positional callers such as Example.
 */
@Composable
internal expect fun PlatformAlertDialog(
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
)

@Composable
internal fun AlertDialogContents(
    buttons: @Composable (RowScope.() -> Unit),
    modifier: Modifier,
    title: @Composable (() -> Unit)?,
    text: @Composable (ColumnScope.() -> Unit)?,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    contentsScrollable: Boolean
) {
    Surface(modifier, shape, backgroundColor, contentColor) {
        // The 24 dp padding sits inside the surface, so it counts toward the dialog's measured
        // width.
        Column(Modifier.padding(24.dp)) {
            title?.invoke()
            // With weight(1f, false), the text takes at most the height left after the title and
            // buttons but is not stretched to fill it, so long text scrolls while the buttons stay
            // visible. The scroll state is remembered on every composition, even when it is
            // unused.
            val scroll = Modifier.weight(1f, false).verticalScroll(rememberScrollState())
            // A null text is skipped. When contentsScrollable is false, the column gets a plain
            // Modifier, so neither the weight nor scrolling applies.
            text?.let { Column(if (contentsScrollable) scroll else Modifier, content = it) }
            Row(content = buttons)
        }
    }
}
