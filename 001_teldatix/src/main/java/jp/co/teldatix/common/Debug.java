/*
 * Writes diagnostic output to standard error: tagged trace lines, 12-by-12 integer grids, and byte
 * arrays as hex rows with their identity hash. Every public method first asks isEnabled, which
 * returns the constant DEBUG_MODE, so with that constant false each call returns before printing
 * anything.
 */
package jp.co.teldatix.common;

/**
 * デバッグクラス
 *
 */
public class Debug {

	private static final boolean DEBUG_MODE = false;

	/**
	 * トレース
	 * @param trace
	 */
	public final static void trace(Object trace) {
		if (!isEnabled()) {
			return;
		}

		Debug.traceInternal(trace);
	}

	public final static void trace(int[] trace) {
		if (!Debug.isEnabled()) {
			return;
		}

		// Prints column-major: row i shows trace[i], trace[i+12] up to trace[i+132], so the array
		// needs at least 144 elements.
		for (int i = 0; i < 12; i++) {
			for (int j = 0; j < 12; j++) {
				System.err.print(trace[i + 12 * j] + " ");
			}
			System.err.println("");
		}
	}

	public final static void trace(byte[] trace) {
		if (!Debug.isEnabled()) {
			return;
		}

		System.err.println("#" + System.identityHashCode(trace));
		System.err.println(Debug.getHexString(trace));
	}

	public final static void tracef(String format, Object... args) {
		if (!isEnabled()) {
			return;
		}
		Debug.traceInternal(String.format(format, args));
	}


	private final static void traceInternal(Object trace) {
		// Index 3 skips the getStackTrace, traceInternal and trace/tracef frames, so this must be
		// reached through exactly one public wrapper to report the real caller.
		StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
		String name = caller.getClassName();
		name = name.substring(name.lastIndexOf(".")+1);
		System.err.print("[" + name + "#");
		System.err.print(caller.getMethodName() + "]\t");
		System.err.println(trace);
	}

	/**
	 * デバッグモード
	 *
	 * @return
	 */
	public static boolean isEnabled() {
		return DEBUG_MODE;
	}

	/**
	 * スタックトレースを出力する
	 *
	 * @param e
	 */
	public final static void printStackTrace(Throwable e) {
		if (!isEnabled()) {
			return;
		}

		if (e != null) {
			e.printStackTrace();
		} else {
			Exception stackTrace = new Exception();
			stackTrace.printStackTrace();
		}

	}

	/**
	 * バイナリデータを展開する
	 *
	 * @param bytes
	 */
	public final static void inflateBytes(byte[] bytes) {
		if (!isEnabled()) {
			return;
		}

		System.err.println("#" + bytes.length + " " + System.identityHashCode(bytes));
		System.err.println(getHexString(bytes));
	}

	private static String getHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			byte data = bytes[i];

			// A negative byte prints as its unsigned value, for example -1 as ff; every sixteenth
			// byte ends a line instead of taking a space.
			sb.append(String.format("%02x", data));
			if ((i + 1) % 16 == 0) {
				sb.append("\n");
			} else {
				sb.append(" ");
			}
		}
		return sb.toString();
	}
}
