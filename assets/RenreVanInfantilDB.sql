-- Makes the asset RenreVanInfantilDB, which MainActivity and PreviousActivity copy to files/ when
-- it is absent; DBAdapter reads and writes it there. Rebuild with:
--   rm -f RenreVanInfantilDB && sqlite3 RenreVanInfantilDB < RenreVanInfantilDB.sql

-- The settings, one row: sound on (1), difficulty 2, background 0, not rated, promo 0.
CREATE TABLE Param (Sound INTEGER, Difficulty INTEGER, Fondo INTEGER, Rate INTEGER, Pro INTEGER);
INSERT INTO Param (Sound, Difficulty, Fondo, Rate, Pro) VALUES (1, 2, 0, 0, 0);

-- The results of each results table (the game uses table 2); Time holds the points.
CREATE TABLE Results (TableNum INTEGER, Time INTEGER, Date TEXT, Who TEXT);

-- The levels unlocked at each difficulty; the highest one counts.
CREATE TABLE Levels (Difficulty INTEGER, Level INTEGER, UNIQUE (Difficulty, Level));

-- The saved game, one string per story id (424245, 424246, 424247, 424250).
CREATE TABLE Images (StoryId TEXT PRIMARY KEY, Data TEXT);

VACUUM;
