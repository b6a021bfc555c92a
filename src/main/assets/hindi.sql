CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT);
CREATE TABLE status (id INTEGER PRIMARY KEY, catid INTEGER, text TEXT);
INSERT INTO category VALUES (1, 'दोस्ती'), (2, 'प्यार');
INSERT INTO status (catid, text) VALUES
(1, 'सच्चा दोस्त हमेशा साथ देता है।'),
(1, 'दोस्ती सबसे बड़ा रिश्ता है।'),
(2, 'प्यार ही जीवन है।');
