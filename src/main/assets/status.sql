CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE status (id INTEGER PRIMARY KEY, catid INTEGER, text TEXT);
INSERT INTO category VALUES (1, 'Friendship'), (2, 'Love'), (3, 'Life');
INSERT INTO status (catid, text) VALUES
(1, 'A friend in need is a friend indeed.'),
(1, 'Friends are the family we choose.'),
(1, 'True friends stay when others leave.'),
(1, 'A good friend knows all your stories.'),
(1, 'Friendship doubles joy and halves grief.'),
(1, 'Old friends are the best mirrors.'),
(1, 'With friends, every road is short.'),
(1, 'A friend is a gift you give yourself.'),
(1, 'Friends make the bad days better.'),
(1, 'Good friends are hard to find.'),
(1, 'Walk with a friend in the dark.'),
(1, 'Friends: the sunshine of life.'),
(2, 'Love is all you need.'),
(2, 'You are my today and my tomorrow.'),
(3, 'Life is short, smile while you can.');
