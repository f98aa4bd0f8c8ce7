-- The bundled database: build/resources.sh turns this script into the asset namanjap.db, which
-- DbHelper.createDB copies on the first run. Sample rows only. Column order matters where
-- DbHelper reads by position: words._id first; topishmoq, teztez, idioms and test_savol as below.
PRAGMA user_version = 1;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE category (
    _id INTEGER PRIMARY KEY,
    parent_id INTEGER NOT NULL DEFAULT 0,
    ordering INTEGER,
    cat_lot TEXT,
    cat_uz TEXT,
    cat_eng TEXT,
    image TEXT
);
INSERT INTO category VALUES (1, 0, 1, 'Salomlashish', 'Саломлашиш', 'Greetings', 'cat_salom');
INSERT INTO category VALUES (2, 0, 2, 'Raqamlar', 'Рақамлар', 'Numbers', 'cat_raqam');
INSERT INTO category VALUES (3, 0, 3, 'Ovqatlanish', 'Овқатланиш', 'Food', 'cat_ovqat');
INSERT INTO category VALUES (24, 0, 4, 'Tarjimon', 'Таржимон', 'Translator', 'cat_tarjimon');
INSERT INTO category VALUES (25, 0, 5, 'Telegram kanal', 'Телеграм канал', 'Telegram', 'cat_telegram');
INSERT INTO category VALUES (26, 0, 6, 'Video darslar', 'Видео дарслар', 'Video lessons', 'cat_video');
INSERT INTO category VALUES (30, 3, 1, 'Restoranda', 'Ресторанда', 'At the restaurant', 'cat_restoran');

CREATE TABLE words (
    _id INTEGER PRIMARY KEY,
    category_id INTEGER NOT NULL,
    lot TEXT,
    uzb TEXT,
    eng TEXT,
    lot_pronounce TEXT,
    uzb_pronounce TEXT,
    favorite INTEGER NOT NULL DEFAULT 0
);
INSERT INTO words VALUES (1, 1, 'Salom', 'Салом', 'こんにちは', 'konnichiwa', 'конничива', 1);
INSERT INTO words VALUES (2, 1, 'Xayr', 'Хайр', 'さようなら', 'sayounara', 'саёнара', 0);
INSERT INTO words VALUES (3, 1, 'Rahmat', 'Раҳмат', 'ありがとう', 'arigatou', 'аригатоу', 0);
INSERT INTO words VALUES (4, 2, 'Bir', 'Бир', 'いち', 'ichi', 'ичи', 0);
INSERT INTO words VALUES (5, 2, 'Ikki', 'Икки', 'に', 'ni', 'ни', 0);
INSERT INTO words VALUES (6, 2, 'Uch', 'Уч', 'さん', 'san', 'сан', 0);
INSERT INTO words VALUES (7, 3, 'Non', 'Нон', 'パン', 'pan', 'пан', 0);
INSERT INTO words VALUES (8, 3, 'Suv', 'Сув', 'みず', 'mizu', 'мизу', 0);
INSERT INTO words VALUES (9, 3, 'Choy', 'Чой', 'おちゃ', 'ocha', 'оча', 0);
INSERT INTO words VALUES (10, 30, 'Menyu bering', 'Меню беринг', 'メニューをください', 'menyuu o kudasai', 'менюу о кудасай', 0);

CREATE TABLE topishmoq (
    _id INTEGER PRIMARY KEY,
    soz TEXT,
    javob TEXT
);
INSERT INTO topishmoq VALUES (1, 'Oq dalaga qora urug'' sepdim.', 'Xat');
INSERT INTO topishmoq VALUES (2, 'Tagi tuynuk, usti tuynuk, o''rtasi to''la yog''.', 'Chiroq');
INSERT INTO topishmoq VALUES (3, 'Kechasi ochiladi, kunduzi yopiladi.', 'Yulduz');

CREATE TABLE teztez (
    _id INTEGER PRIMARY KEY,
    matn TEXT
);
INSERT INTO teztez VALUES (1, 'なまむぎ なまごめ なまたまご');
INSERT INTO teztez VALUES (2, 'となりの きゃくは よく かき くう きゃくだ');
INSERT INTO teztez VALUES (3, 'すもも も もも も もも の うち');

CREATE TABLE test_cats (
    _id INTEGER PRIMARY KEY,
    test_cat_name TEXT,
    image TEXT,
    ordering INTEGER
);
INSERT INTO test_cats VALUES (1, 'So''zlar', 'test_soz', 1);
INSERT INTO test_cats VALUES (2, 'Grammatika', 'test_grammatika', 2);

CREATE TABLE test_savol (
    _id INTEGER PRIMARY KEY,
    test_cat_name_id INTEGER NOT NULL,
    savol TEXT,
    jab_a TEXT,
    jab_b TEXT,
    jab_c TEXT,
    jab_d TEXT,
    javob TEXT,
    savol_tarjima TEXT,
    izoh TEXT,
    izoh_tarjima TEXT,
    tar_a TEXT,
    tar_b TEXT,
    tar_c TEXT,
    tar_d TEXT,
    tarjima_javob TEXT,
    ordering INTEGER,
    daraja INTEGER,
    rasm_nomi TEXT
);
INSERT INTO test_savol VALUES (1, 1, 'こんにちは', 'Salom', 'Xayr', 'Rahmat', 'Non', 'Salom',
    'konnichiwa', '', '', 'Салом', 'Хайр', 'Раҳмат', 'Нон', 'Салом', 1, 1, 'test_soz');
INSERT INTO test_savol VALUES (2, 1, 'ありがとう', 'Suv', 'Rahmat', 'Bir', 'Choy', 'Rahmat',
    'arigatou', '', '', 'Сув', 'Раҳмат', 'Бир', 'Чой', 'Раҳмат', 2, 1, 'test_soz');
INSERT INTO test_savol VALUES (3, 1, 'みず', 'Non', 'Ikki', 'Suv', 'Uch', 'Suv',
    'mizu', '', '', 'Нон', 'Икки', 'Сув', 'Уч', 'Сув', 3, 1, 'test_soz');
INSERT INTO test_savol VALUES (4, 2, 'わたし ___ がくせい です', 'は', 'を', 'に', 'で', 'は',
    'watashi ___ gakusei desu', '', '', 'ha', 'wo', 'ni', 'de', 'ha', 1, 1, 'test_grammatika');
INSERT INTO test_savol VALUES (5, 2, 'みず ___ のみます', 'が', 'を', 'へ', 'と', 'を',
    'mizu ___ nomimasu', '', '', 'ga', 'wo', 'he', 'to', 'wo', 2, 1, 'test_grammatika');

CREATE TABLE idioms (
    _id INTEGER PRIMARY KEY,
    idiom TEXT,
    meaning TEXT
);
INSERT INTO idioms VALUES (1, 'ねこに こばん', 'Mushukka tilla tanga: qadrini bilmaganga qimmatbaho narsa');
INSERT INTO idioms VALUES (2, 'さるも きから おちる', 'Maymun ham daraxtdan yiqiladi: usta ham xato qiladi');
