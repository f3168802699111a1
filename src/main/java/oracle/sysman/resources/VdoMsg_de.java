package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle. A row whose text is still English counts as an entry, so it overrides the base
 * instead of falling back to it.
 */
public class VdoMsg_de
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * Keys must match the base table exactly. If a key is mistyped here, lookups of the correct key
    * return the base English text.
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
	  { "3002" /* Reorg Wizard */,    "Reorganisations-Assistent" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Lock-Manager" },
	  { "3006" /* TopSessions */ ,   "TopSessions" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "Tuning Features" },
	  { "3010" /* Diagnostic */,     "Diagnostics Features" },
	  { "3011" /* Data Manager */,   "Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "Indexoptimierungs-Assistent" },
	  { "3014" /* Standard Manageability */,   "Standard Management Features" },
	  { "3015" /* Tablespace Map */, "Tablespace Map" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
