/*
 * Holds the name and rowid of one management server entry, both public.
 */
package oracle.sysman.vdf;

class VdfMAS {
   public String name;
   public String rowid;

   public VdfMAS( String name, String rowid ) {
      this.name = name;
      this.rowid = rowid;
   }
}
