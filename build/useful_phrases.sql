-- Makes src/main/assets/useful_phrases, the database that DataBaseHelperUseFullPhrase reads:
--   sqlite3 src/main/assets/useful_phrases < build/useful_phrases.sql
-- category rows follow the order of the icons in UseFulPhrasesFragment.mImagesList; the language
-- columns of phrases follow the arrays flags_phrase_code and lang_code_phrases.
CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE phrases (_id INTEGER PRIMARY KEY, c_id INTEGER, english TEXT, french TEXT, spanish TEXT, german TEXT, italian TEXT);
INSERT INTO category VALUES
 (1, 'Greetings'), (2, 'Meeting People'), (3, 'Numbers'), (4, 'Time and Date'), (5, 'Directions and Places'),
 (6, 'Transportation'), (7, 'Accommodation'), (8, 'Eating Out'), (9, 'Shopping'), (10, 'Colors'),
 (11, 'Cities'), (12, 'Countries and Regions'), (13, 'Tourist Attractions'), (14, 'Family'), (15, 'Dating'),
 (16, 'Emergency'), (17, 'Feeling Sick'), (18, 'Tongue Twisters'), (19, 'Useful Words'), (20, 'Communication');
INSERT INTO phrases (c_id, english, french, spanish, german, italian) VALUES
 (1, 'Hello', 'Bonjour', 'Hola', 'Hallo', 'Ciao'),
 (1, 'Good evening', 'Bonsoir', 'Buenas noches', 'Guten Abend', 'Buonasera'),
 (1, 'Goodbye', 'Au revoir', 'Adiós', 'Auf Wiedersehen', 'Arrivederci'),
 (2, 'What is your name?', 'Comment vous appelez-vous ?', '¿Cómo se llama?', 'Wie heißen Sie?', 'Come si chiama?'),
 (2, 'Nice to meet you', 'Enchanté', 'Encantado', 'Freut mich', 'Piacere'),
 (3, 'One', 'Un', 'Uno', 'Eins', 'Uno'),
 (3, 'Ten', 'Dix', 'Diez', 'Zehn', 'Dieci'),
 (4, 'What time is it?', 'Quelle heure est-il ?', '¿Qué hora es?', 'Wie spät ist es?', 'Che ore sono?'),
 (4, 'Today', 'Aujourd''hui', 'Hoy', 'Heute', 'Oggi'),
 (5, 'Where is the station?', 'Où est la gare ?', '¿Dónde está la estación?', 'Wo ist der Bahnhof?', 'Dov''è la stazione?'),
 (5, 'Turn left', 'Tournez à gauche', 'Gire a la izquierda', 'Biegen Sie links ab', 'Giri a sinistra'),
 (6, 'A ticket, please', 'Un billet, s''il vous plaît', 'Un billete, por favor', 'Eine Fahrkarte, bitte', 'Un biglietto, per favore'),
 (6, 'When does the bus leave?', 'Quand part le bus ?', '¿Cuándo sale el autobús?', 'Wann fährt der Bus ab?', 'Quando parte l''autobus?'),
 (7, 'I have a reservation', 'J''ai une réservation', 'Tengo una reserva', 'Ich habe eine Reservierung', 'Ho una prenotazione'),
 (7, 'Do you have a room?', 'Avez-vous une chambre ?', '¿Tiene una habitación?', 'Haben Sie ein Zimmer?', 'Avete una camera?'),
 (8, 'The menu, please', 'La carte, s''il vous plaît', 'La carta, por favor', 'Die Speisekarte, bitte', 'Il menù, per favore'),
 (8, 'The bill, please', 'L''addition, s''il vous plaît', 'La cuenta, por favor', 'Die Rechnung, bitte', 'Il conto, per favore'),
 (9, 'How much is it?', 'Combien ça coûte ?', '¿Cuánto cuesta?', 'Wie viel kostet das?', 'Quanto costa?'),
 (9, 'I am just looking', 'Je regarde seulement', 'Solo estoy mirando', 'Ich schaue nur', 'Sto solo guardando'),
 (10, 'Red', 'Rouge', 'Rojo', 'Rot', 'Rosso'),
 (10, 'Blue', 'Bleu', 'Azul', 'Blau', 'Blu'),
 (11, 'Which city is this?', 'Quelle est cette ville ?', '¿Qué ciudad es esta?', 'Welche Stadt ist das?', 'Che città è questa?'),
 (11, 'The city centre', 'Le centre-ville', 'El centro de la ciudad', 'Die Innenstadt', 'Il centro città'),
 (12, 'Where are you from?', 'D''où venez-vous ?', '¿De dónde es usted?', 'Woher kommen Sie?', 'Da dove viene?'),
 (12, 'I am from England', 'Je viens d''Angleterre', 'Soy de Inglaterra', 'Ich komme aus England', 'Vengo dall''Inghilterra'),
 (13, 'Where is the museum?', 'Où est le musée ?', '¿Dónde está el museo?', 'Wo ist das Museum?', 'Dov''è il museo?'),
 (13, 'Is it open today?', 'Est-ce ouvert aujourd''hui ?', '¿Está abierto hoy?', 'Ist es heute geöffnet?', 'È aperto oggi?'),
 (14, 'This is my mother', 'Voici ma mère', 'Esta es mi madre', 'Das ist meine Mutter', 'Questa è mia madre'),
 (14, 'Do you have children?', 'Avez-vous des enfants ?', '¿Tiene hijos?', 'Haben Sie Kinder?', 'Ha figli?'),
 (15, 'Would you like a drink?', 'Voulez-vous boire quelque chose ?', '¿Quieres tomar algo?', 'Möchtest du etwas trinken?', 'Vuoi bere qualcosa?'),
 (15, 'You are beautiful', 'Tu es belle', 'Eres hermosa', 'Du bist schön', 'Sei bella'),
 (16, 'Help!', 'Au secours !', '¡Socorro!', 'Hilfe!', 'Aiuto!'),
 (16, 'Call the police!', 'Appelez la police !', '¡Llame a la policía!', 'Rufen Sie die Polizei!', 'Chiami la polizia!'),
 (17, 'I need a doctor', 'J''ai besoin d''un médecin', 'Necesito un médico', 'Ich brauche einen Arzt', 'Ho bisogno di un medico'),
 (17, 'I have a headache', 'J''ai mal à la tête', 'Me duele la cabeza', 'Ich habe Kopfschmerzen', 'Ho mal di testa'),
 (18, 'She sells seashells by the seashore', 'Un chasseur sachant chasser', 'Tres tristes tigres', 'Fischers Fritz fischt frische Fische', 'Trentatré trentini'),
 (18, 'Red lorry, yellow lorry', 'Les chaussettes de l''archiduchesse', 'Pablito clavó un clavito', 'Blaukraut bleibt Blaukraut', 'Sopra la panca la capra campa'),
 (19, 'Yes', 'Oui', 'Sí', 'Ja', 'Sì'),
 (19, 'Thank you', 'Merci', 'Gracias', 'Danke', 'Grazie'),
 (20, 'Do you speak English?', 'Parlez-vous anglais ?', '¿Habla inglés?', 'Sprechen Sie Englisch?', 'Parla inglese?'),
 (20, 'I do not understand', 'Je ne comprends pas', 'No entiendo', 'Ich verstehe nicht', 'Non capisco');
