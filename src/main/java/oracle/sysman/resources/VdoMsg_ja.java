package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle. Only 3002, 3013 and 3015 carry Japanese text. The other rows repeat the English
 * names as entries of their own.
 */
public class VdoMsg_ja
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * The non-ASCII values require the source file encoding to match the compiler setting, or the
    * text comes out garbled.
    */
   public Object[][] getContents() {
      return contents;
   }

   // STRINGS
   static final Object[][] contents =
   {
      // FORMAT
      // { KEY, TEXT STRING },

	  { "3000" /* Oracle Expert */,   "Oracle Expert" },
	  { "3001" /* SQL Analyze */,     "SQL Analyze" },
	  { "3002" /* Reorg Wizard */,    "再編成ウィザード" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Lock Manager" },
	  { "3006" /* TopSessions */ ,   "TopSessions" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "Tuning Features" },
	  { "3010" /* Diagnostic */,     "Diagnostics Features" },
	  { "3011" /* Data Manager */,   "Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "索引チューニング・ウィザード" },
	  { "3014" /* Standard Manageability */,   "Standard Management Features" },
	  { "3015" /* Tablespace Map */, "表領域マップ" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
