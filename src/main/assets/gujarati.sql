CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE status (id INTEGER PRIMARY KEY, catid INTEGER, text TEXT);
INSERT INTO category VALUES (1, 'મિત્રતા'), (2, 'પ્રેમ');
INSERT INTO status (catid, text) VALUES
(1, 'સાચો મિત્ર હંમેશા સાથે રહે છે.'),
(1, 'મિત્રતા જીવનની ભેટ છે.'),
(2, 'પ્રેમ એ જ જીવન છે.');
