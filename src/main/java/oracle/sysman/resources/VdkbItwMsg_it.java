/*
 * Italian message table for the it locale, keyed by the same strings as the English VdkbItwMsg
 * bundle, which serves as the fallback for any key missing here. ResourceBundle.getBundle picks it
 * for Italian locales when no more specific class exists. ListResourceBundle calls getContents
 * once per bundle instance to fill its lookup map.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbItwMsg_it extends ListResourceBundle
       implements VdkbItwMsgID
{
  /**
   * Exposes the shared array directly; the bundle copies its rows into its own map, so lookups
   * afterwards do not read the array.
   */
  public Object[][] getContents()
  {
    // The trailing comma after the last row is legal in a Java array initializer and adds no empty
    // row. The row order, with 1002 to 1005 after 1013, does not matter, since the rows are found
    // by key.
    return contents;
  }

  /** Localizable Messages: */
  static final Object[][] contents =
  {
    { "1000", "ORACLE_HOME non valido.\nIl valore corrente di ORACLE_HOME è: {0}"},
    { "1001", "Credenziali del repository non valide."},
    { "1006", "Verificare che sia selezionato un database Oracle con credenziali\npreferenziali valide prima di avviare il Tuning guidato dell'indice.\n\nPer impostare le credenziali preferenziali, utilizzare Modifica le credenziali preferenziali locali... nel menu Configurazione di Console."},
    { "1007", "Connessione al database di destinazione non riuscita.\nIl nome utente e la password non sono disponibili."},
    { "1008", "Connessione al database di destinazione persa."},
    { "1009", "Creazione o aggiornamento del repository annullati."},
    { "1010", "Il repository esistente non è compatibile e non può essere aggiornato."},
    { "1011", "Le credenziali del repository non sono valide."},
    { "1012", "Repository Manager non è configurato in modo corretto."},
    { "1013", "Repository Manager non è riuscito a convalidare il repository."},
    { "1002", "Credenziali del dominio Oracle Management Server non valide."},
    { "1003", "Il Tuning guidato dell'indice non è riuscito a connettersi a Oracle Management Server. Chiudere la console (oppure scegliere di chiudere Expert) e riconnettersi a un Oracle Management Server operativo prima di avviare il Tuning guidato dell'indice."},
    { "1004", "Errore durante il recupero delle credenziali del repository da Oracle Management Server."},
    { "1005", "Impossibile trovare la DLL {0} o una delle DLL dipendenti."},

    { "3000", "Arresto dell'operazione corrente in corso. Attendere..."},
    { "3001", "*** Operazione corrente arrestata ***"},
    { "3002", "Operazione corrente arrestata. Esecuzione del cleanup dei dati temporanei in corso."},
    { "3003", "Cleanup completato."},

    { "3004", "Salva script di implementazione"},
    { "3005", "Implementa suggerimenti"},
    { "3006", "Salva sessione di tuning di Oracle Expert"},
  };
}
