/*
 * Supplies French text for the numeric message keys; ResourceBundle.getBundle finds it through the
 * _fr suffix and reads its rows once, through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdkbMigMsg_fr extends ListResourceBundle
implements VdkbMigMsgID
{
    
    // ------------------------------------------------------------------------------------------
    // Public Functions
    // ------------------------------------------------------------------------------------------
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Accented letters are written as literal characters, so the compile encoding must match the
     * file's. When the bundle builds its map, it puts each row in order, so a key repeated further
     * down would replace the earlier text. Missing keys such as 3004 and 3005 go to the parent
     * bundle.
     */
    static final Object contents[][] =
    {
        { "3000", "Convertir" },
        { "3001", "Ce travail convertit un espace disque logique géré par dictionnaire en espace disque logique géré localement." },
        { "3002", "EXPLICIT : l'objet a été ajouté au plan de façon explicite." },
                { "3003", "EXPLICIT" },

        { "3006", "ALTER : l'objet est modifié par des instructions ALTER, et/ou des privilèges et des rôles lui ont été attribués ou ont été révoqués." },
        { "3007", "DROPRECREATE : l'objet est supprimé et recréé car la modification demandée est irréalisable avec une instruction ALTER." },
        { "3008", "REBUILT : l'objet est reconstruit à l'aide d'instructions. (Par exemple, la totalité d'un espace disque logique peut être reconstruite.)" },
        { "3009", "Aucun : l'objet n'apparaît pas dans le script." },
    };
}
