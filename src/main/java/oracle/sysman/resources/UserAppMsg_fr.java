/*
 * Provides the French texts for the user-administration screens, chosen by
 * ResourceBundle.getBundle for a French locale through the "_fr" suffix on the base name.
 * ListResourceBundle turns the array returned by getContents into a hash map on the first request.
 * Every later lookup reads that map by exact key, so the table is read only once per bundle
 * instance. A key not listed here is resolved through the parent bundle chain, and if no bundle
 * has it, the lookup throws MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class UserAppMsg_fr
	extends ListResourceBundle
	implements UserAppMsgID
{
	/**
	 * This method is invoked by the ListResourceBundle machinery rather than by screens directly;
	 * it returns the shared static array on each call.
	 */
	public Object[][] getContents() {
	  	// Only the contents at the moment of the first lookup count, because the superclass caches
	  	// the pairs in its own map after that.
	  	return contents;
	}
	
	/**
	 * Each two-element row is key then value; a null key or value causes NullPointerException when
	 * the map is built, and a repeated key would keep only its last value. The sequence \" inside
	 * a Java string is a literal double-quote character, so the values of "0002" and "0006" begin
	 * with that character when returned. The text of "0314" includes its leading spaces and the
	 * space before "=" exactly as written. For example, getString("0113") yields "Port :" with the
	 * space before the colon. "0317" ends in two newline characters.
	 */
	static final Object[][] contents =
	{
		{"0001","I LIVE IN UserAppComponent"},
		{"0002","\"HelpMenu"},
		{"0003","MyViewMenu"},
		{"0004","Test"},
        {"0005","Verrou externe"},
		{"0006","\"Lancer"},
        {"0007","UserApp"},
		{"0008","Commande ToolBar ou Menu Lock"},

		{"0100","Nom"},
		{"0101","Numéro de téléphone"},
		{"0102","Adresse Email"},
		{"0103","mot de passe"},
        {"0313","Nom commun :"},
		{"0314","          cn ="},

        {"0105","Ajouter un utilisateur"},
		{"0138","Modifier l'utilisateur"},
		{"0106","Enlever..."},
		{"0107","Rechercher..."},
		{"0118","Régénérer"},

        {"0108","Détails utilisateur"},
		{"0109","Utilisateurs inscrits"},
		{"0208","Tous les utilisateurs"},
		{"0110","Utilisateurs"},
		{"0123","Inscrire l'utilisateur"},

        {"0200","Utilisateur"},
		{"0201","  Ajouter...  "},
		{"0202","  Enlever  "},

        {"0203","Répertoire"},
		{"0207","Serveurs de répertoire"},
		{"0204","  Connecter...  "},
		{"0205","  Déconnecter  "},

        {"0111","Répertoire"},

        {"0137","Général"},
		{"0112","Serveur :"},
		{"0113","Port :"},
		{"0132","Authentification du mot de passe"},
		{"0134","Authentification au format natif"},
		{"0133","Authentification SSL du client"},
		{"0129","Aucune authentification (chiffrement uniquement)"},
		{"0130","Authentification SSL du serveur uniquement"},
		{"0131","Authentification SSL du client et du serveur"},
		{"0206","Parcourir..."},

        {"0212","Arborescence des répertoires"},
		{"0211","Inclure les sous-arborescences"},
		{"0215","Un niveau"},

        {"0124","Par défaut (389)"},
		{"0125","Connexion anonyme"},

		{"0114","Utilisateur :"},
		{"0115","Mot de passe :"},
		{"0126","Emplacement du portefeuille (wallet) :"},
		{"0127","Mot de passe du portefeuille (wallet) :"},
		{"0209","Certificat du portefeuille (wallet)"},
		{"0210","Générer un portefeuille (wallet)"},
		{"0128","Type d'authentification :"},

		{"0139","Version du répertoire :"},
		{"0140","Version du schéma Oracle :"},
		{"0141","Inconnu"},

        {"0116","Détails de la connexion au répertoire"},
		{"0119","Contexte administratif"},
		{"0135","Base de recherche utilisateur"},
        {"0213","Critères de recherche"},
		{"0121","Emplacement de l'utilisateur du répertoire"},
        {"0216","Ajouter des utilisateurs"},
		{"0218","Parcourir le répertoire"},
		{"0120","Changer..."},
		{"0122","Sélectionnez le nouvel emplacement racine du répertoire."},
		{"0117","Vous n'êtes encore connecté à aucun serveur de répertoires."},

		{"0214","Base"},
		{"0219","Nom distinctif"},
        {"0136","Aucun utilisateur Enterprise n'est disponible ni affecté dans le contexte administratif actuel."},

		{"0250","Définition de nom utilisateur"},
		{"0252","Portefeuille (wallet)"},
		{"0253","Rôles Enterprise"},
		{"0254","Nom"},
		{"0255","Prénom"},
        {"0256","Numéro de téléphone"},
		{"0257","Adresse Email"},
		{"0258","Mot de passe"},
		{"0259","ID utilisateur"},
		{"0260","Suffixe de l'ID utilisateur"},
		{"0261","Base"},
		{"0262","Accepter la valeur par défaut"},
		{"0267","Sélection aléatoire"},
		{"0263","Saisir manuellement"},
		{"0264","Nouveau mot de passe"},
		{"0265","Confirmer le mot de passe"},
		{"0266","Général"},
		{"0268","Notifier l'utilisateur par email"},

        {"0304","Rôle global"},
		{"0302","Base de données"},
		{"0305","Authentification de base de données requise"},
        {"0300","Rôle Enterprise"},
		{"0301","Domaine Enterprise"},
		{"0303","Description"},
        {"0307","Le mot de passe de confirmation doit être identique au mot de passe."},
		{"0308","Entrez un nouveau mot de passe."},
		{"0309","Entrez une valeur dans les champs Mot de passe et Confirmer le mot de passe."},
		{"0310","Entrez le prénom, le nom et l'ID utilisateur dans les champs correspondants."},
		{"0311","Changer de mot de passe"},
		{"0312","Certains champs contiennent des caractères interdits."},

        {"0400","Autoriser l'accès à la base de données"},
		{"0315","Gestion des utilisateurs Enterprise"},
        {"0316","Votre mot de passe"},
		{"0318","L'entrée utilisateur ne comporte pas d'adresse email ou le format d'adresse est incorrect."},
		{"0317","Voici votre nouveau mot de passe. Utilisez Enterprise Login Assistant pour modifier ce mot de passe, puis supprimez ce message.\n\n"}
	};
}
