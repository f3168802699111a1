package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * French messages used by the Tablespace Conversion Wizard
 */
public class VdktMigMsg_fr extends ListResourceBundle
               implements VdktMigMsgID
{
  /**
   * ListResourceBundle calls this lazily, once per bundle instance, and loads each row into a hash
   * map keyed by its first element. Any null key or value makes that load throw
   * NullPointerException. A repeated key would leave only the last of its rows in the map, so a
   * new entry needs a key unused elsewhere in this table.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call rather than a copy, so a caller that changed
    // a row would change the text for every later load of this class.
    return contents;
  }
  /**
   * Each row is a two-element pair of key and text, and lookup is by key, so row order and the
   * range comments have no effect. The rows 3190 to 3196 are placed after 6002, and keys 3002 to
   * 3005 and 3083 are absent. Several values stay the same in every language: 3045 and 3046 are
   * HTML file names, 3180 is a plan name and 6002 a help topic name. 3109 "M/d/yyyy" and 3111
   * "h:mm a" are date and time patterns, so 09:30 is shown as 9:30 with the locale's morning
   * marker.
   */
  static final Object[][] contents =
  {
//3001-3010  Wizard page generic messages
  { "3001",       "Assistant Conversion d'espace disque logique" },
  { "3006", "Bienvenue"},
  { "3007", "Afficher cette page la prochaine fois" },
  { "3008",
"Avant Oracle8i, tous les espaces disque logiques cr\u00e9\u00e9s \u00e9taient "
+"g\u00e9r\u00e9s par un dictionnaire. Les espaces disque logiques g\u00e9r\u00e9s "
+"par dictionnaire d\u00e9pendent de tables de dictionnaire SQL pour "
+"effectuer le suivi de l'utilisation de l'espace disque logique. Avec "
+"Oracle8i, vous pouvez cr\u00e9er des espaces disque logiques g\u00e9r\u00e9s "
+"localement, qui utilisent des bitmaps (au lieu de tables de dictionnaire "
+"de donn\u00e9es) pour effectuer le suivi de l'espace libre et de "
+"l'espace utilis\u00e9.\n\n"
+"Oracle vous recommande d'utiliser les espaces disque logiques "
+"g\u00e9r\u00e9s localement, car ils apportent les avantages suivants :"
},
  {  "3009",
"     - Am\u00e9lioration des performances\n"
+"     - Simplification de l'allocation de l'espace\n"
+"     - R\u00e9duction de la d\u00e9pendance de l'utilisateur par rapport au "
+"dictionnaire de donn\u00e9es"
  },
  { "3010",
"La conversion d'un espace disque logique pour qu'il soit g\u00e9r\u00e9 "
+"localement peut \u00eatre tr\u00e8s longue et avoir un impact sur la "
+"disponibilit\u00e9 des objets. Pour cette raison, vous pouvez effectuer "
+"la conversion d'espace disque logique imm\u00e9diatement ou la programmer "
+"de mani\u00e8re \u00e0 l'ex\u00e9cuter aux heures creuses afin d'optimiser "
+"la disponibilit\u00e9 des objets. "
  },

//3020-3029  Select Allocation Options wizard page messages
  { "3020", "Options d'espace disque logique g\u00e9r\u00e9 localement" },
  { "3021",
"Lorsque vous utilisez un espace disque logique g\u00e9r\u00e9 localement, vous "
+"avez deux possibilit\u00e9s. Vous pouvez demander qu'Oracle g\u00e8re "
+"automatiquement les ensembles de blocs contigus ou que l'espace disque "
+"logique soit g\u00e9r\u00e9 avec des ensembles de blocs contigus uniformes "
+"d'une taille sp\u00e9cifique."
  },
  { "3022",
      "Quel type d'affectation d'ensemble de blocs contigus souhaitez-vous effectuer ?"
  },
  { "3023", "Affectation automatique" },
  { "3024",   "Taille uniforme" },
  { "3025",
"Utilisez cette option pour qu'Oracle g\u00e8re automatiquement les "
+"ensembles de blocs contigus. Elle est recommand\u00e9e si l'espace "
+"disque logique doit contenir des objets de tailles vari\u00e9es demandant "
+"plusieurs tailles d'ensemble de blocs contigus, ou si vous ne souhaitez "
+"pas contr\u00f4ler de mani\u00e8re \u00e9tendue l'affectation et la "
+"d\u00e9saffectation de l'espace."
  },
  { "3026",
"Utilisez cette option si vous souhaitez contr\u00f4ler de mani\u00e8re "
+"pr\u00e9cise l'utilisation de l'espace disque logique et si vous pouvez "
+"pr\u00e9voir exactement l'espace \u00e0 affecter \u00e0 des objets, ainsi "
+"que le nombre et la taille des ensembles de blocs contigus."
  },

//3030-3039  Scratch Tablespace wizard page messages
  { "3030",   "Espace disque logique de travail" },
  { "3031",
"La conversion d'un espace disque logique est effectu\u00e9e \u00e0 "
+"l'int\u00e9rieur de la base de donn\u00e9es et n\u00e9cessite suffisamment "
+"d'espace libre, car tous les objets de l'espace disque logique seront "
+"plac\u00e9s dans un espace disque logique de travail lors de la conversion."},
  { "3032",    "Quel espace disque logique a suffisamment d'espace libre ?" },

//3040-3059  Impact Analysis \ Review wizard page messages
  { "3040",  "Rapport d'impact et r\u00e9capitulatif du travail" },
  { "3041",   "G\u00e9n\u00e8re et affiche le rapport d'impact et le r\u00e9capitulatif du travail."},
  { "3042", "Rapport d'impact" },
  { "3043", "R\u00e9capitulatif du travail" },
  { "3044", "G\u00e9n\u00e9rer..." },
  { "3045", "TbspConvertImpactRpt.html" },
  { "3046", "TbspConvertScript.html" },

//3080-3099  Wizard page process messages
  { "3080", "Assistant Conversion d'espace disque logique : travail en cours"},
  { "3081",        "G\u00e9n\u00e9ration du r\u00e9capitulatif d'impact et du script de travail"},
  { "3082", "Annulation..."},
  { "3084", "Traitement termin\u00e9."},
  { "3085",   "Echec du traitement."},
  { "3086", "Traitement annul\u00e9 par l'utilisateur."},
  { "3087", "Arr\u00eat forc\u00e9 du traitement."},
  { "3088", "Annuler"},
  { "3089",  "Fermer"},
  { "3090",   "Afficher les d\u00e9tails"},
  { "3091",   "Masquer les d\u00e9tails"},

//3100-3119  Wizard schedule page
  { "3100",  "Programmation"},
  { "3101",
"Entrez les informations de programmation du travail \u00e0 soumettre, puis "
+"cliquez sur Fin pour afficher le r\u00e9capitulatif de conversion de "
+"l'espace disque logique."
  },
  { "3102",  "Indiquez le nom et la description du travail."},
  { "3103",  "Nom :  " },
  { "3104",  "Description :  "},
  { "3105",  "Quand voulez-vous programmer le travail ?"},
  { "3106",    "Imm\u00e9diatement"},
  { "3107",  "Soumettre pour ex\u00e9cuter ult\u00e9rieurement"},
  { "3108",   "Date : "},
  { "3109",  "M/d/yyyy"},
  { "3110",   "Heure : "  },
  { "3111",  "h:mm a"},
  { "3112", "Vous devez indiquer un nom de travail valide."},

//3120-3139  Wizard summary page messages
  { "3120",    "R\u00e9capitulatif" },
  { "3121", "G\u00e9n\u00e9ral" },
  { "3122", "Espace disque logique :" },
  { "3123", "Option d'affectation des ensembles de blocs contigus :" },
  { "3124",     "Affectation automatique" },
  { "3125",  "Taille uniforme {0} {1}" },
  { "3126", "Espace disque logique de travail :" },

  { "3127", "Informations sur le travail" },
  { "3128",    "Nom :" },
  { "3129", "Description :"},
  { "3130",      "Destination :" },
  { "3131",    "Programmation :" },
  { "3132",       "Soumettre le travail maintenant" },
  { "3133",     "Soumettre le travail ult\u00e9rieurement" },
  { "3134",        "Date :" },
  { "3135",        "Heure :" },

//3180-3189 Wizard plan messages
  { "3180",        "TbspConvertPlan" },
  { "3181",        "Plan g\u00e9n\u00e9r\u00e9 par l'assistant Conversion d'espace disque logique." },

//5001-5020 Generic wizard messages
  { "5001", "Une erreur s'est produite lors de la g\u00e9n\u00e9ration du r\u00e9capitulatif d'impact et du script de travail.  "},
  { "5002",    "Voulez-vous continuer ?" },
  { "5003",
"Le r\u00e9capitulatif d'impact et le script de travail n'ont pas \u00e9t\u00e9 "
+"g\u00e9n\u00e9r\u00e9s. Cliquez sur le bouton G\u00e9n\u00e9rer pour les "
+"g\u00e9n\u00e9rer avant de continuer."
  },
  { "5004",
"La g\u00e9n\u00e9ration d'un nouveau r\u00e9capitulatif d'impact et d'un "
+"nouveau script de travail purge les donn\u00e9es existantes. Souhaitez-vous "
+"r\u00e9ellement g\u00e9n\u00e9rer ces \u00e9l\u00e9ments ?"
  },
  { "5005",
      "Aucun espace disque logique n'est disponible pour servir d'espace disque logique de travail. "
      +"D\u00e9s\u00e9lectionnez-en au moins un pour la conversion."},

//6000-6002 help topics
  { "6000", "Assistant R\u00e9organisation d'Oracle - Aide"},
  { "6002",      "vdktrew"},               // tablespace reorg wizard help

  //additional messages
  //impact page
  { "3190", "G\u00e9n\u00e9rez et visualisez le rapport d'impact et le r\u00e9capitulatif du travail.\nRemarque : le r\u00e9capitulatif du travail est un r\u00e9capitulatif du script. Le script inclut la base de donn\u00e9es et les instructions OraTcl requises pour l'ex\u00e9cution du travail." },
  //progress dialog
  { "3191",        "G\u00e9n\u00e9ration du rapport d'impact et du r\u00e9capitulatif du travail" },
    //error messages
  { "3192", "Une erreur s'est produite lors de la g\u00e9n\u00e9ration du rapport d'impact et du r\u00e9capitulatif du travail.  "},
  { "3193",          "Un avertissement a \u00e9t\u00e9 d\u00e9tect\u00e9 lors de la g\u00e9n\u00e9ration du rapport d'impact et du r\u00e9capitulatif du travail.  " },
  { "3194",           "Une erreur a \u00e9t\u00e9 d\u00e9tect\u00e9e lors de la g\u00e9n\u00e9ration du rapport d'impact et du r\u00e9capitulatif du travail.  " },
  { "3195",
"Le rapport d'impact et le r\u00e9capitulatif du travail n'ont pas \u00e9t\u00e9 "
+"g\u00e9n\u00e9r\u00e9s. Pour pouvoir poursuivre, cliquez sur le bouton G\u00e9n\u00e9rer "
+"pour effectuer cette op\u00e9ration."
  },
  { "3196",
"La g\u00e9n\u00e9ration d'un nouveau rapport d'impact et d'un nouveau "
+"r\u00e9capitulatif de travail purge les donn\u00e9es existantes. "
+"Souhaitez-vous r\u00e9ellement g\u00e9n\u00e9rer ces \u00e9l\u00e9ments ?"
  }
};

} // end VdktMigMsg_fr
