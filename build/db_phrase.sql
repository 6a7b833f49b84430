-- Makes src/main/assets/db_phrase.db, the phrase book that DataBaseHelperPhrase reads:
--   sqlite3 src/main/assets/db_phrase.db < build/db_phrase.sql
-- Column order matters where the helper reads by position (table_words, proverbs).
CREATE TABLE table_words (_id INTEGER PRIMARY KEY, topic_id INTEGER, favorite_id INTEGER, level TEXT, topic_0 TEXT,
    topic_1 TEXT, idiom TEXT, meaning_0 TEXT, example_00 TEXT, example_01 TEXT, example_02 TEXT);
INSERT INTO table_words VALUES
 (1, 1, 0, 'B1', 'Weather', 'Feelings', 'under the weather', 'feeling ill', 'I am a bit under the weather today.', 'She stayed home, under the weather.', ''),
 (2, 2, 0, 'B2', 'Money', 'Shopping', 'cost an arm and a leg', 'be very expensive', 'That car cost an arm and a leg.', '', ''),
 (3, 3, 0, 'B2', 'Time', 'Work', 'against the clock', 'in a hurry to finish before a deadline', 'We worked against the clock.', '', ''),
 (4, 4, 0, 'C1', 'Success', 'Work', 'a blessing in disguise', 'something good that first seemed bad', 'Losing that job was a blessing in disguise.', '', ''),
 (5, 5, 0, 'C1', 'Sport', 'Effort', 'back to square one', 'back to the start', 'The plan failed, so we are back to square one.', '', '');
CREATE TABLE Topics (id INTEGER PRIMARY KEY, title TEXT, "desc" TEXT, favorite INTEGER);
INSERT INTO Topics VALUES
 (1, 'Agreeing', 'Ways to say that you agree', 0),
 (2, 'Apologising', 'Ways to say sorry', 0),
 (3, 'Asking for help', 'Ways to ask someone for help', 0);
CREATE TABLE TopicPhrases (id INTEGER PRIMARY KEY, TopicId INTEGER, explaination TEXT, sentence TEXT);
INSERT INTO TopicPhrases VALUES
 (1, 1, 'Strong agreement', 'I couldn''t agree more.'),
 (2, 1, 'Neutral agreement', 'That''s true.'),
 (3, 2, 'Formal apology', 'I do apologise for the delay.'),
 (4, 3, 'Polite request', 'Could you give me a hand, please?');
CREATE TABLE MostPhrases (id INTEGER PRIMARY KEY, catID INTEGER, phrase TEXT, audio TEXT, favorite INTEGER);
INSERT INTO MostPhrases VALUES
 (1, 1, 'by the way', 'by_the_way', 0),
 (2, 1, 'anyway', 'anyway', 0),
 (3, 1, 'as soon as possible', 'as_soon_as_possible', 0);
CREATE TABLE MostWords (id INTEGER PRIMARY KEY, catID INTEGER, word TEXT, audio TEXT, favorite INTEGER);
INSERT INTO MostWords VALUES
 (1, 1, 'the', 'the', 0),
 (2, 1, 'there', 'there', 0),
 (3, 1, 'people', 'people', 0);
CREATE TABLE vocabulary (id INTEGER PRIMARY KEY, keyword TEXT, type TEXT, definition TEXT, example TEXT);
INSERT INTO vocabulary VALUES
 (1, 'abundant', 'adjective', 'existing in large quantities', 'Fresh water is abundant here.'),
 (2, 'decline', 'verb', 'to become smaller or fewer', 'Sales declined last year.');
CREATE TABLE proverbs (id INTEGER PRIMARY KEY, title TEXT, "desc" TEXT, favorite INTEGER);
INSERT INTO proverbs VALUES
 (1, 'Actions speak louder than words', 'What you do matters more than what you say.', 0),
 (2, 'Better late than never', 'It is better to do something late than not at all.', 0),
 (3, 'Practice makes perfect', 'Doing something often makes you good at it.', 0);
CREATE TABLE irregular_verbs (id INTEGER PRIMARY KEY, baseform TEXT, pastsimple TEXT, pastpart TEXT, person3rd TEXT,
    gerund TEXT, definition TEXT);
INSERT INTO irregular_verbs VALUES
 (1, 'go', 'went', 'gone', 'goes', 'going', 'to move from one place to another'),
 (2, 'give', 'gave', 'given', 'gives', 'giving', 'to hand something to someone'),
 (3, 'forgo', 'forwent', 'forgone', 'forgoes', 'forgoing', 'to do without something');
CREATE TABLE phrases (id INTEGER PRIMARY KEY, phrase TEXT, audio TEXT, favorite INTEGER);
INSERT INTO phrases VALUES
 (1, 'How are you doing?', 'how_are_you_doing', 0),
 (2, 'See you later.', 'see_you_later', 0);
CREATE TABLE conversations (id INTEGER PRIMARY KEY, title TEXT, conversation TEXT, category TEXT);
INSERT INTO conversations VALUES
 (1, 'At the cafe', 'A: A coffee, please. B: Anything else? A: No, thanks.', 'Food'),
 (2, 'At the station', 'A: One ticket to Leeds. B: Single or return?', 'Travel'),
 (3, 'Ordering a meal', 'A: Are you ready to order? B: The soup, please.', 'Food');
