/*
 * Progress model that creeps forward between real updates so the bar keeps moving during slow
 * work. Values are stored times 500. A background thread adds a small share of the gap to the next
 * whole step every 1400 ms, until the maximum is reached or done stops it.
 */
package oracle.sysman.vtcConsole.vtcd;

import oracle.ewt.meter.BoundedRangeModelImpl;

class VtcdSmoothProgressModel extends BoundedRangeModelImpl {
	/**
	 * Scale, percentage per tick and pause, matching the literals 500, 5 and 1400 used below.
	 */
	private static final int M_SCALE = 500;
	private static final int M_DELTA = 5;
	private static final int M_NAP = 1400;
	private Thread m_thread;

	/**
	 * Range 0..0 with no thread, so isDone is true at once.
	 */
	public VtcdSmoothProgressModel() {
		super(0, 0, 0);
	}

	/**
	 * The thread starts only when the starting value is below the maximum.
	 */
	public VtcdSmoothProgressModel(int minimum, int maximum, int value) {
		super(minimum * 500, maximum * 500, value * 500);

		if (value < maximum) {
			startSmoothProgress();
		}
	}

	public synchronized void updateValue(int value) {
		setValue(value * 500);
	}

	public synchronized boolean isDone() {
		return m_thread == null;
	}

	/**
	 * Interrupting the thread wakes it from sleep, which ends its loop.
	 */
	public synchronized void done() {
		if (!isDone()) {
			m_thread.interrupt();

			m_thread = null;
		}
	}

	/**
	 * Moves 5% of the distance left to the next multiple of 500, rounded down. E.g. 1000 gives
	 * 1025, then 1025 + 475*5/100 = 1048. Once fewer than 20 units remain, the step is 0 and the
	 * value stalls until updateValue sets a real one. Returns false once the maximum is reached.
	 */
	private synchronized boolean incrementSmoothly() {
		int current = getValue();
		int next = current + (500 - (current - current / 500 * 500)) * 5
				/ 100;

		setValue(next);

		boolean done = next >= getMaximum();

		return !done;
	}

	/**
	 * The loop ends when incrementSmoothly reports the maximum or when the thread is interrupted.
	 */
	private void startSmoothProgress() {
		Runnable r = new Runnable() {
			public void run() {
				while (VtcdSmoothProgressModel.this.incrementSmoothly()) {
					try {
						Thread.currentThread();
						Thread.sleep(1400L);
					} catch (InterruptedException e) {
						break;
					}
				}
			}
		};
		m_thread = new Thread(r, "DWSmoothProgressThread");
		m_thread.start();
	}
}
