/*
 * Finds a native file dialog on screen by its pixels and clicks it with a java.awt.Robot. await
 * polls corner until the bottom-right of the drawn area lies below row 400, and callers click at
 * an offset from that corner.
 */
package jp.co.teldatix.coreports.view;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

/**
 * Xvfb の画面に出た GTK のダイアログ (ファイルの選択・保存) を画面で探して押します。
 * 主ウィンドウを左上に小さくしておくと、右下端で描かれているのはダイアログだけです。
 */
final class NativeDialog {

    private NativeDialog() {
    }

    /** ダイアログが出るまで待ち、描かれている範囲の右下端を返します。 */
    static Point await(Robot robot) {
        // Polls every 200 ms for up to 20 seconds, then fails with an AssertionError.
        for (long end = System.currentTimeMillis() + 20000; ; robot.delay(200)) {
            Point corner = corner(robot);
            if (corner.y > 400) {
                robot.delay(500);
                return corner;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no native dialog");
            }
        }
    }

    /** 画面で描かれている範囲の右下端 */
    static Point corner(Robot robot) {
        BufferedImage shot = robot.createScreenCapture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
        Point corner = new Point();
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                // The mask drops alpha, so every pixel that is not pure black counts as drawn. The
                // x and y maxima are kept separately, so pixels at (700,20) and (10,500) give
                // (700,500), and an all-black screen gives (0,0).
                if ((shot.getRGB(x, y) & 0xffffff) != 0) {
                    corner.x = Math.max(corner.x, x);
                    corner.y = Math.max(corner.y, y);
                }
            }
        }
        return corner;
    }

    static void click(Robot robot, int x, int y) {
        robot.mouseMove(x, y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
    }
}
