/*
 * Provides German messages for workspace operations through ListResourceBundle, which looks each
 * one up by a four-digit key.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_de  extends ListResourceBundle implements VboVerWkspcMsgID
{

public Object[][] getContents()
{
// Hands out the shared array without copying it.
return contents;
}

/**
 * {0} uses java.text.MessageFormat syntax, so it is replaced only when the string is formatted
 * with an argument. Entry 0101 uses two line feeds to put a blank line between the warning and the
 * question.
 */
static final Object[][] contents = {
	{"0100", "Arbeitsbereich {0} ist nicht vorhanden. Schließen und öffnen Sie den Ordner Arbeitsbereiche erneut."},
	{"0101", "Der Workspace und ALLE untergeordneten Workspaces werden entfernt. Alle Änderungen in diesen Workspaces werden annulliert.\n\nWorkspace {0} entfernen?"},
	{"0102", "Workspace kann nicht entfernt werden"},
	{"0103", "Interner Fehler"},
	{"0104", "Geben Sie einen gültigen Oracle-Bezeichner im Namensfeld an."},
	{"0105", "Der übergeordnete Arbeitsbereich darf nicht leer sein. Prüfen Sie, ob Sie die Berechtigung haben, einen Arbeitsbereich zu erstellen."},
	{"0106", "ORA-20000: Konflikte bei Arbeitsbereich ermittelt:"},
	{"0107", "Angegebenes Schema nicht gefunden"}
};
}
