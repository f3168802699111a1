/*
 * Supplies Brazilian Portuguese text for numbered message keys as a fixed key/value table exposed
 * through java.util.ListResourceBundle. ResourceBundle.getBundle selects this class for the pt_BR
 * locale, and a key it lacks falls back to the pt and then the base bundle names. The rows carry
 * the same keys in the same order as the Italian table, so the two tables can be checked against
 * each other row by row when a message is added or changed. The values include removal prompts,
 * error texts, state labels and setup-step descriptions, several with {0} or {1} argument slots.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * getBundle matches class names on base name, language and country, so the _pt_BR ending must
 * match both parts exactly; a class ending only in _pt would instead serve every Portuguese locale
 * without its own bundle. Because this is a ListResourceBundle, all texts are held in code, and
 * changing a text needs a recompile rather than an edit to a properties file. Apart from
 * getContents the class declares nothing, and nothing from VbolMsgID is used.
 */
public class VbolMsg_pt_BR extends ListResourceBundle implements VbolMsgID
{
	/**
	 * Lookups use the first element of each row as the key, so a row's position carries no
	 * meaning, and rows can be grouped by topic as the comments here do. Keys and values must be
	 * non-null for ListResourceBundle, and keys should not repeat. No value in this table contains
	 * an apostrophe. If one is added to a row with a placeholder, such as 3017 or 4011, it must be
	 * written twice, because MessageFormat treats a lone quote as the start of quoted literal
	 * text. Accented letters use Unicode escapes, and hex digits may be upper or lower case.
	 */
	static final Object[][] contents = {

    	/* 2000 */  {"2000", "Conex\u00e3o perdida"},
    	/* 2001 */  {"2001",
			"Especifique um identificador Oracle v\u00e1lido no campo de nome."},
    	/* 2002 */  {"2002",
    			"Tem certeza de que deseja expurgar a Solicita\u00e7\u00e3o Administrativa \"{0}\"?"},
    	/* 2003 */  {"2003", "Motivo desconhecido"},
    	/* 2004 */  {"2004","Grupo de renova\u00e7\u00e3o n\u00e3o encontrado."},
		// Confirmation messages
    	/* 3000 */  {"3000",
			"Tem certeza de que deseja remover o Log de View Materializada \"{0}\"?"},
    	/* 3001 */  {"3001",
			"Tem certeza de que deseja remover o Grupo-Mestre \"{0}\"?"},
    	/* 3002 */  {"3002",
			"Tem certeza de que deseja remover o Grupo de Renova\u00e7\u00e3o \"{0}\"?"},
    	/* 3003 */  {"3003",
			"Tem certeza de que deseja remover o Job Local \"{0}\"?"},
    	/* 3004 */  {"3004",
			"Tem certeza de que deseja remover a transa\u00e7\u00e3o adiada \"{0}\"?"},
    	/* 3005 */  {"3005",
			"Tem certeza de que deseja remover a transa\u00e7\u00e3o adiada \"{0}\" para todos os destinos?"},
    	/* 3006 */  {"3006",
			"Tem certeza de que deseja remover a View Materializada \"{0}\"?"},
    	/* 3007 */  {"3007",
			"Tem certeza de que deseja remover o Erro Local \"{0}\"?"},
    	/* 3008 */  {"3008",
			"Tem certeza de que deseja remover o V\u00ednculo Programado \"{0}\"?"},
    	/* 3009 */  {"3009",
			"Tem certeza de que deseja remover o Grupo de Views Materializadas \"{0}\"?"},
    	/* 3010 */  {"3010",
			"Tem certeza de que deseja remover o Gabarito de Disponibiliza\u00E7\u00E3o \"{0}\"?"},
		// Internal confirmations
    	/* 3014 */  {"3014",
			"Tem certeza de que deseja remover \"{0}\"?"},
		// Generic internal messages
    	/* 3011 */ 	{"3011", "Normal"},
    	/* 3012 */ 	{"3012", "Interrompido"},
    	/* 3013 */ 	{"3013", "N\u00E3o Programado"},
		// Internal strings
    	/* 3015 */ 	{"3015","_copy"},
    	/* 3016 */ 	{"3016","Grupo-Sombra"},
    	/* 3017 */ 	{"3017","Ocorreu um erro durante a gera\u00E7\u00E3o de arquivos para o usu\u00E1rio \"{0}\". Certifique-se de que voc\u00ea tem o privil\u00e9gio de grava\u00E7\u00E3o no diret\u00f3rio em que a gera\u00E7\u00E3o de arquivo off-line foi especificada."},
    	/* 3019 */ 	{"3019","{0} \n\n\n               Texto DDL Inv\u00E1lido:\n\n{1}\n\n               Prosseguir Assim Mesmo?"},
    	/* 3020 */ 	{"3020","_COPY"},
    	/* 3040 */ 	{"3040","Executando (Normal)"},
    	/* 3041 */ 	{"3041","Interrompendo (Desativando)"},
    	/* 3042 */ 	{"3042","Interrompido (Desativado)"},
    	/* 3043 */ 	{"3043","UNKNOWN"},

		// iAS template messages
        /* 3701 */      {"3701",
			"Tem certeza de que deseja remover o Gabarito iAS \"{0}\"?"},
        /* 3702 */      {"3702",
			"Tem certeza de que deseja remover o Gabarito iAS Instanciado \"{0}\"?"},
        /* 3703 */      {"3703",
			"Esta opera\u00E7\u00E3o remover\u00E1 todos os gabaritos iAS instanciados. Tem certeza de que deseja fazer isso?"},
        /* 3700 */      {"3700","{0}_REFRESH"},

        /* 1700 */      {"1700",
			"O gabarito {0} n\u00E3o pode ser removido. Um gabarito iAS s\u00F3 pode ser removido por seu propriet\u00E1rio."},
        /* 1701 */      {"1701",
			"O gabarito {0} n\u00E3o pode ser eliminado. Um gabarito iAS s\u00F3 pode ser eliminado pelo seu propriet\u00E1rio."},
        /* 1702 */      {"1702",
			"O gabarito {0} n\u00E3o pode ser removido. Ele \u00E9 instanciado em um ou mais bancos de dados. Voc\u00ea deve remover o Gabarito iAS Instanciado de todos os bancos de dados antes de remover este gabarito."},
        /* 1703 */      {"1703",
			"O gabarito {0} n\u00E3o pode ser preparado para exporta\u00E7\u00E3o. Um gabarito iAS s\u00F3 pode ser preparado para exporta\u00E7\u00E3o pelo seu propriet\u00e1rio."},
        /* 1704 */      {"1704",
			"O gabarito {0} j\u00E1 foi preparado para exporta\u00E7\u00E3o."},
        /* 1705 */      {"1705",
			"O gabarito {0} n\u00E3o pode ser eliminado. Um gabarito iAS s\u00F3 pode ser eliminado ap\u00F3s ser preparado para exporta\u00E7\u00E3o."},
			// Errors off-line instantiation
 		/* 2700 */  {"2700", "Erro interno - Nome de tipo de objeto desconhecido."},
 		/* 2701 */  {"2701", "Erro interno - Id de tipo de objeto desconhecido."},

		// iAS Template prepare for export messages
        /* 3060 */      {"3060", "Configura\u00E7\u00E3o de Site-Mestre"},
        /* 3061 */      {"3061", "Site-Mestre"},
        /* 3062 */      {"3062", "Proxy de View Materializada"},
        /* 3063 */      {"3063", "Senha do Proxy de View Materializada"},
        /* 3064 */      {"3064", "Privil\u00E9gios concedidos ao proxy de view materializada"},
        /* 3065 */      {"3065", "Script de Configura\u00E7\u00E3o do Site de View Materializada"},
        /* 3066 */      {"3066", "Localiza\u00E7\u00E3o"},
        /* 3067 */      {"3067", "O usu\u00E1rio ser\u00E1 solicitado a fornecer as informa\u00E7\u00F5es a seguir quando o script for executado com SQL*Plus."},
        /* 3068 */      {"3068", "Senha SYSTEM"},
        /* 3069 */      {"3069", "Administrador de View Materializada"},
        /* 3070 */      {"3070", "Senha do Administrador de View Materializada"},
        /* 3071 */      {"3071", "Usu\u00E1rios adicionais"},
        /* 3072 */      {"3072", "A senha default \u00E9 igual ao nome do usu\u00E1rio. O script solicitar\u00E1 a senha quando for executado."},
        /* 3073 */      {"3073", "Link de Banco de Dados"},
        /* 3074 */      {"3074", "Arquivos de Instancia\u00E7\u00E3o Off-line de Gabarito"},
        /* 3075 */      {"3075", "Ser\u00E1 gerado um script por usu\u00E1rio em um subdiret\u00f3rio com o nome igual ao do usu\u00e1rio."},
        /* 3076 */      {"3076", "Renovar Data Inicial"},
        /* 3077 */      {"3077", "Intervalo de Renova\u00E7\u00E3o"},
        /* 3078 */      {"3078", "Renovar Script"},
        /* 3079 */      {"3079", "O script de renova\u00E7\u00E3o \u00E9 usado para ser executado manualmente para a renova\u00E7\u00E3o de views materializadas."},
        /* 3080 */      {"3080","O usu\u00E1rio {0} j\u00E1 existe! Ignore a etapa de cria\u00E7\u00E3o do usu\u00E1rio."},
        /* 3081 */      {"3081","O propagador j\u00E1 existe!"},
        /* 3082 */      {"3082","ADVERT\u00CANCIA: O V\u00EDnculo de Banco de Dados {0} j\u00E1 existe. Certifique-se de que o v\u00EDnculo funciona. Caso contr\u00E1rio, a replica\u00E7\u00E3o poder\u00E1 n\u00E3o funcionar adequadamente."},
        /* 3083 */      {"3083","Criar administrador do site de views materializadas"},
        /* 3084 */      {"3084","Conceder privil\u00E9gios ao administrador do site de views materializadas"},
        /* 3085 */      {"3085","Registrar administrador do site de views materializadas como propagador"},
        /* 3086 */      {"3086","Criar v\u00EDnculo de banco de dados p\u00FAblico"},
        /* 3087 */      {"3087","Criar banco de dados particular para conex\u00E3o do administrador do site de views materializada a {0} como {1}"},
        /* 3088 */      {"3088","Programar job de elimina\u00E7\u00E3o pelo administrador do site de views materializadas"},
        /* 3089 */      {"3089","data inicial - agora, intervalo - 1 dia"},
        /* 3090 */      {"3090","Criar usu\u00E1rio {0}"},
        /* 3091 */      {"3091","Conceder privil\u00E9gios ao usu\u00E1rio {0}"},
        /* 3092 */      {"3092","Criar v\u00EDnculo de banco de dados particular para o usu\u00E1rio {0}"},
        /* 3093 */      {"3093","ADVERT\u00CANCIA: A expurga\u00E7\u00E3o do job j\u00E1 existe. Ela n\u00E3o ser\u00E1 programada novamente."},

        	// Streams Midtier
 		/*4000 */ 	{"4000", "Criar um administrador do Streams {0} no banco de dados de origem.\n"},
 		/*4001 */ 	{"4001", "Criar um administrador do Streams {0} no banco de dados de destino.\n"},
 		/*4002 */ 	{"4002", "Conceder privil\u00E9gios de administrador do Streams para {0} no banco de dados de destino.\n"},
 		/*4018 */ 	{"4018", "Conceder privil\u00E9gios de administrador do Streams para {0} no banco de dados de origem.\n"},
 		/*4003 */ 	{"4003", "Criar uma fila do Streams {0} no banco de dados de destino.\n"},
 		/*4019 */ 	{"4019", "Criar uma fila do Streams {0} no banco de dados de origem.\n"},
 		/*4004 */ 	{"4004", "Criar um v\u00EDnculo de banco de dados {0} do banco de dados de origem para o banco de dados de destino.\n"},
 		/*4005 */ 	{"4005", "Eliminar e recriar o v\u00EDnculo de banco de dados {0} entre o banco de dados de origem e o banco de dados de destino.\n"},
 		/*4006 */ 	{"4006", "Capturar o banco de dados inteiro no banco de dados de origem, propagar e aplicar as altera\u00E7\u00F5es no banco de dados de destino.\n"},
 		/*4007 */ 	{"4007", "Capturar os esquemas a seguir no banco de dados de origem, propagar e aplicar suas altera\u00E7\u00F5es no banco de dados de destino.\n"},
 		/*4008 */ 	{"4008", "Capturar as tabelas a seguir no banco de dados de origem, propagar e aplicar suas altera\u00E7\u00F5es no banco de dados de destino.\n"},
 		/*4009 */	{"4009", "Exportar Todos os objetos selecionados no banco de dados de origem\n"},
 		/*4020 */ 	{"4020", "Import\u00E1-los para o banco de dados de destino.\n"},
 		/*4010 */ 	{"4010", "Iniciar o processo de Aplica\u00E7\u00E3o primeiro no banco de dados de destino.\n"},
 		/*4021 */ 	{"4021", "Iniciar o processo de Captura no banco de dados de origem.\n"},
 		/*4011 */ 	{"4011", "Informe a senha do usu\u00E1rio {0} no banco de dados de origem {1}"},
 		/*4012 */ 	{"4012", "Informe a senha do usu\u00E1rio {0} no banco de dados de destino {1}"},
 		/*4013 */ 	{"4013", "Banco de dados de origem"},
 		/*4014 */ 	{"4014", "Banco de dados de destino"},
 		/*4015 */ 	{"4015", "Configurar Opera\u00E7\u00F5es"},
 		/*4016 */ 	{"4016", "Exportar/Importar Opera\u00E7\u00F5es"},
 		/*4017 */ 	{"4017", "Inicializar Opera\u00E7\u00F5es"},
 		/*4022 */ 	{"4022", "Ativa o log complementar e alterna o arquivo de log."},
 		/*4023 */ 	{"4023", "Cria e define o tablespace default para o LogMiner."},


	};

    /**
     * ListResourceBundle calls this to build its key map, and each call returns the same static
     * array. For a row with two slots: row 4011 formatted with the arguments ADMIN and SRC gives
     * Informe a senha do usuário ADMIN no banco de dados de origem SRC. Rows 3015, 3020, 3043 and
     * 3700 keep the same untranslated text as in the Italian table, so row 3700 with the argument
     * G gives G_REFRESH in both locales, while the rows around them are translated.
     */
    public Object[][] getContents()
    {
        // The reference is returned directly, so callers get the shared rows, not a copy. Some
        // values contain newline escapes. Row 3019 puts three line breaks between the message in
        // {0} and the invalid-DDL label, then two more before the text in {1}, followed by an
        // indented prompt. Rows 4000 to 4021 each end with one newline, while 4022 and 4023 end
        // without one, the same as the matching Italian rows, so new rows in that group should
        // keep that pattern.
        return contents;
    }
}
