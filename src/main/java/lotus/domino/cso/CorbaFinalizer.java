package lotus.domino.cso;

import java.util.Vector;

import lotus.domino.corba.IBase;
import lotus.domino.corba.NameAndObject;

/**
 * This class is a helper class for cleaning up corba (or remote) proxy objects.<br>
 * The cleaning up of the proxies is done on a separate thread periodically.
 */
class CorbaFinalizer implements Runnable {

	public static int total;

	private static final int MAX = 1000;

	private Vector cleanupList = new Vector(MAX);

	private Thread myTh;

	CorbaFinalizer() {
		myTh = new Thread(this, "notesFinalize");
		try {
			// A daemon thread, so pending cleanup never keeps the JVM running.
			myTh.setDaemon(true);
		} catch (Exception e) {
		}
		myTh.start();

	}

	protected void addElement(IBase obj) {
		synchronized (cleanupList) {
			cleanupList.addElement(obj);
			// Using == wakes the thread once, as the queue reaches 100, instead of waiting out the
			// 60-second sleep.
			if (cleanupList.size() == 100) {
				myTh.interrupt();
			}
		}

	}

	public void run() {
		int[] remoteIDs = new int[0];

		while (true) {

			try {
				NameAndObject[] dList = null;

				synchronized (cleanupList) {
					// Only flushes once more than one element is pending
					if (cleanupList.size() > 1) {
						int sizeToDelete = cleanupList.size();

						total += sizeToDelete;
						dList = new NameAndObject[sizeToDelete];
						for (int i = 0; i < sizeToDelete; i++) {
							dList[i] = new NameAndObject();
							dList[i].baseObject = (IBase) cleanupList.elementAt(0);
							dList[i].name = "";
							dList[i].remoteID = remoteIDs;
							cleanupList.removeElementAt(0);
						}

					}

				}
				if (dList != null) {
					// One remote call releases the whole batch, and it is sent through the first
					// entry's proxy.
					dList[0].baseObject.bulkDecRefCount(dList);

					dList = null;

				}

			} catch (Exception te) {
				System.out.println("Exception in Finalizer ");
				te.printStackTrace();
			}
			try {
				Thread.sleep(60000);
			} catch (Exception e) {
			}
		}

	}
}
