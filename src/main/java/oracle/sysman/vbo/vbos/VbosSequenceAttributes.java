/*
 * Holds sequence settings with defaults: min 1, max 1.0E28, step 1, start 1, cache 20, no cycle or
 * order.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosSequenceAttributes
	 extends VbosSchemaAttributes
  implements Cloneable {
	 String min = "1";

  String max = "1.0E28";

  String interval = "1";

  String startwith="1";

  String last = "1";

  boolean cycle = false;

  boolean order = false;

  int cachesize = 20;

  /**
   * Copies fields shallowly; on failure it traces the error and returns null.
   */
  public Object clone() {
	 try {
		return super.clone();
	 } catch (CloneNotSupportedException e) {
		VxxtTRACE.out(e.getMessage());
      VxxtTRACE.stackTrace();
		return null;
	 }
  }

}
