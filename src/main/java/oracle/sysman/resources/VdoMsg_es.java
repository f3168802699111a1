package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Spanish bundle. Some names get an Oracle prefix that the base text lacks (3003, for example), so
 * texts need not match across locales.
 */
public class VdoMsg_es
    extends ListResourceBundle
    implements VdoMsgID
{
   /**
    * The key list mirrors the base table from 3000 to 3016. A key absent here falls back to the
    * base English text.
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
	  { "3002" /* Reorg Wizard */,    "Asistente de Reorganización" },
	  { "3003" /* Trace Manager */ ,  "Oracle Trace Manager" },
	  { "3004" /* Trace Data Viewer */,    "Oracle Trace Data Viewer" },
	  { "3005" /* Lock Manager */,    "Gestor de Bloqueos" },
	  { "3006" /* TopSessions */ ,   "Sesiones Principales" },
	  { "3007" /* Perf Manager */,    "Oracle Performance Manager" },
	  { "3008" /* Capacity Planner */,    "Oracle Capacity Planner" },
	  { "3009" /* Tuning */,         "Funciones de Ajuste" },
	  { "3010" /* Diagnostic */,     "Funciones de Diagnóstico" },
	  { "3011" /* Data Manager */,   "Oracle Data Manager" },
	  { "3012" /* Backup Manager */, "Backup Manager" },
	  { "3013" /* Index Wizard */,   "Asistente de Ajuste de Índices" },
	  { "3014" /* Standard Manageability */,   "Funciones de Gestión Estándar" },
	  { "3015" /* Tablespace Map */, "Mapa de Tablespaces" },
	  { "3016" /* Outline Management */, "Outline Management" }
   };
}
