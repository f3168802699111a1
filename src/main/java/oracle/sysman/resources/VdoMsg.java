package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix. ResourceBundle falls back here for any key a locale bundle
 * lacks, so all keys from 3000 to 3016 must stay defined.
 */
public class VdoMsg
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * Each row is {key, text}. A null key or value makes the first lookup throw.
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
	  { "3002" /* Reorg Wizard */,    "Reorg Wizard" },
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
	  { "3013" /* Index Wizard */,   "Index Tuning Wizard" },
	  { "3014" /* Standard Manageability */,   "Standard Management Features" },
	  { "3015" /* Tablespace Map */, "Tablespace Map" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
