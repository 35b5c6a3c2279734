/*
 * Renders Example in fixed-size desktop windows, opens the dialog, and checks its width,
 * scrolling, and both ways of closing it.
 */
package dev.galletra.compose.alertdialog

import androidx.compose.ui.test.*
import androidx.compose.ui.unit.dp
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class AlertDialogTest {
    /**
     * Fills the dialog with lines L0 through L(lines-1), then opens it before any dialog node is
     * queried.
     */
    fun ComposeUiTest.show(lines: Int) {
        setContent { Example(Array(lines) { "L$it" }) }
        onNodeWithText("Show").performClick()
    }

    @Test
    fun showsScrollsAndCloses() = runDesktopComposeUiTest(400, 300) {
        show(99)
        // The title's parent is the dialog surface; in a 400-wide window it measures 360 dp, under
        // Example's 560 dp cap.
        onNodeWithText("Example").assertIsDisplayed().onParent().assertWidthIsEqualTo(360.dp)
        onNodeWithText("L98").performScrollTo().assertIsDisplayed()
        onNodeWithText("OK").assertIsDisplayed().performClick().assertDoesNotExist()
        onNodeWithText("Show").performClick()
        // Clicking the dialog node's top-left corner is expected to dismiss it.
        onNode(isDialog()).performMouseInput { click(topLeft) }.assertDoesNotExist()
    }

    @Test
    fun capsWidth() = runDesktopComposeUiTest(1000, 300) {
        show(0)
        // In a 1000-wide window the width stops at Example's 560 dp maxWidth.
        onNodeWithText("Example").onParent().assertWidthIsEqualTo(560.dp)
    }
}
