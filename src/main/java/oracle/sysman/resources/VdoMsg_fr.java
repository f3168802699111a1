package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French bundle for language fr. It also serves regional locales such as fr_CA, because lookup
 * drops the country before trying the default locale and the base.
 */
public class VdoMsg_fr
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * Values contain accented letters, so the source must be compiled with an encoding that keeps
    * them.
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
	  { "3002" /* Reorg Wizard */,    "Assistant Réorganisation" },
	  { "3003" /* Trace Manager */ ,  "Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Lock Manager" },
	  { "3006" /* TopSessions */ ,   "TopSessions" },
	  { "3007" /* Perf Manager */,    "Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Capacity Planner" },
	  { "3009" /* Tuning */,         "Fonctionnalités de réglage" },
	  { "3010" /* Diagnostic */,     "Fonctionnalités de diagnostic" },
	  { "3011" /* Data Manager */,   "Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "Assistant Réglage de l'index" },
	  { "3014" /* Standard Manageability */,   "Fonctionnalités de gestion standard" },
	  { "3015" /* Tablespace Map */, "Tablespace Map" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
