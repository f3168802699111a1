/*
 * Holds the Spanish strings for the same user-administration screens, for the es locale. The class
 * is found by its base name plus the "_es" suffix, so renaming it breaks resolution for Spanish
 * users. The ListResourceBundle superclass pulls the table through getContents once, when it first
 * needs a value, and then answers every lookup from a hash map keyed by the four-digit strings.
 * The keys are not stored in numeric order, and they do not need to be.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class UserAppMsg_es
	extends ListResourceBundle
	implements UserAppMsgID
{
	/**
	 * This is the single hook ListResourceBundle needs from a subclass; it returns the static
	 * table as it is, with no copying.
	 */
	public Object[][] getContents() {
	  	// Because the lookup map is filled from this array only on first use, later edits to the
	  	// array stay invisible to callers of getString.
	  	return contents;
	}
	
	/**
	 * Rows pair a key with its text, and a null on either side would make loading fail with
	 * NullPointerException. The keys "0203" and "0111" both map to "Directorio" but stay separate
	 * entries, so either one can be looked up. Padding spaces, for example in "  Conectar..  ",
	 * and the two-dot ellipses are returned as typed. "0001" is kept in English. The Java escapes
	 * \n\n at the end of "0317" become two real newline characters, which leave a blank line
	 * before any text that follows.
	 */
	static final Object[][] contents =
	{
		{"0001","I LIVE IN UserAppComponent"},
		{"0002","Menú Ayuda"},
		{"0003","Menú Mi Vista"},
		{"0004","Probar"},
		{"0005","Bloquear"},
		{"0006","Iniciar"},
		{"0007","Aplicación de Usuario"},
		{"0008","Comando del Menú Bloquear o Barra de Herramientas"},

        {"0100","Nombre"},
		{"0101","Número de Teléfono"},
		{"0102","Dirección de Correo Electrónico"},
		{"0103","Contraseña"},
		{"0313","Nombre Común:"},
		{"0314","          cn="},

        {"0105","Agregar Usuario"},
		{"0138","Editar Usuario"},
		{"0106","Eliminar.."},
		{"0107","Buscar.."},
		{"0118","Refrescar"},

        {"0108","Detalles de Usuario"},
		{"0109","Usuarios Inscritos"},
		{"0208","Todos los Usuarios"},
		{"0110","Usuarios"},
		{"0123","Inscribir Usuario"},

        {"0200","Usuario"},
		{"0201","  Agregar..  "},
		{"0202","  Eliminar  "},

        {"0203","Directorio"},
		{"0207","Servidores de Directorios"},
		{"0204","  Conectar..  "},
		{"0205","  Desconectar  "},

        {"0111","Directorio"},

        {"0137","General"},
		{"0112","Servidor:"},
		{"0113","Puerto:"},
		{"0132","Autenticación de Contraseña"},
		{"0134","Autenticación Nativa"},
		{"0133","Autenticación de Cliente SSL"},
		{"0129","Sin Autenticación (Sólo Cifrado)"},
		{"0130","Sólo Autenticación de Servidor SSL"},
		{"0131","Autenticación de Cliente y Servidor SSL"},
		{"0206","Examinar.."},

        {"0212","Árbol de Directorios"},
		{"0211","Incluir Árboles Secundarios"},
		{"0215","Un Nivel"},

        {"0124","Valor por Defecto (389)"},
		{"0125","Conexión Anónima"},

        {"0114","Usuario:"},
		{"0115","Contraseña:"},
		{"0126","Ubicación de Cartera:"},
		{"0127","Contraseña de Cartera:"},
		{"0209","Certificado de Cartera"},
		{"0210","Generar Cartera"},
		{"0128","Tipo de Autenticación:"},

        {"0139","Versión del Directorio:"},
		{"0140","Versión del Esquema de Oracle:"},
		{"0141","Desconocido"},

        {"0116","Detalles de la Conexión del Directorio"},
		{"0119","Contexto Administrativo"},
		{"0135","Base de Búsqueda de Usuarios"},
		{"0213","Criterios de Búsqueda"},
		{"0121","Ubicación de Usuario de Directorio"},
		{"0216","Agregar Usuarios"},

        {"0218","Examinar Directorio"},
		{"0120","Cambiar.."},
		{"0122","Seleccione una nueva ubicación de raíz de directorio"},
		{"0117","Aún no está conectado a un servidor de directorios"},
		{"0214","Base"},
		{"0219","Nombre Distinguido"},

        {"0136","No hay usuarios de empresa disponibles o asignados en el contexto administrativo actual."},

        {"0250","Nomenclatura del Usuario"},
		{"0252","Cartera"},
		{"0253","Roles de Empresa"},
		{"0254","Apellido"},
		{"0255","Nombre"},
		{"0256","Número de Teléfono"},
		{"0257","Dirección de Correo Electrónico"},
		{"0258","Contraseña"},
		{"0259","Identificador de Usuario"},
		{"0260","Sufijo de Identificador de Usuario"},
		{"0261","Base"},
		{"0262","Aceptar Valor por Defecto"},
		{"0267","Selección Aleatoria"},
		{"0263","Introducir Manualmente"},
		{"0264","Contraseña Nueva"},
		{"0265","Verificar Contraseña"},
		{"0266","General"},
		{"0268","Notificar al Usuario por Correo Electrónico"},
		{"0304","Rol Global"},
        {"0302","Base de Datos"},
		{"0305","Autenticación de la Base de Datos Necesaria"},
		{"0300","Rol de Empresa"},
		{"0301","Dominio de Empresa"},
		{"0303","Descripción"},
		{"0307","La contraseña y la verificación no coinciden."},
		{"0308","Introduzca una nueva contraseña."},
		{"0309","Rellene los campos Contraseña y Verificar."},
		{"0310","Rellene los campos Nombre, Apellido y Usuario."},
		{"0311","Cambiar Contraseña"},
		{"0312","Uno o más campos contienen caracteres no válidos."},

        {"0400","Permitir Acceso a Base de Datos"},
		{"0315","Administración de Usuarios de Empresa"},
		{"0316","Su contraseña"},
		{"0318","La entrada de usuario no tiene una dirección de correo electrónico o la dirección tiene un formato incorrecto."},
		{"0317","Ésta es la nueva contraseña. Utilice el Asistente de Conexiones de Enterprise para cambiar la contraseña y suprimir este correo después.\n\n"}
	};
}
