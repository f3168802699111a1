package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Italian bundle. A row whose text equals the base text still overrides it, so changing the
 * English wording in the base does not reach Italian users for that key.
 */
public class VdoMsg_it
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * ListResourceBundle reads this table once and caches the pairs.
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
	  { "3002" /* Reorg Wizard */,    "Riorganizzazione guidata" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Lock Manager" },
	  { "3006" /* TopSessions */ ,   "TopSessions" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "Funzioni di tuning" },
	  { "3010" /* Diagnostic */,     "Funzioni di diagnostica" },
	  { "3011" /* Data Manager */,   "Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "Tuning guidato dell'indice" },
	  { "3014" /* Standard Manageability */,   "Funzioni di Standard Management" },
	  { "3015" /* Tablespace Map */, "Mappa tablespace" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
