#!/usr/bin/env python3
"""Builds src/main/assets/dictionary.db from WordNet 3.0 (Debian's wordnet-base).

keys(_idref, word, fav, wordasID): one row per lemma, _idref numbered in byte order, so the
entries that start with a digit or a sign come first. wordasID is the lemma less the characters
that RVAdapterSynonyms strips for its lookup. The rows are stored in descending wordasID order:
idOfWord keeps the last prefix match of its scan, which is then the lemma itself. An index on
_idref keeps the word list in _idref order.
description: one row per sense (_id = the lemma's _idref), synonyms as "Big. Large. Huge" so that
a sentence break separates them, every other relation as the first lemmas of the related synsets.

Usage: python3 build/make_dictionary_db.py [/usr/share/wordnet]
"""
import os
import re
import sqlite3
import sys

WN = sys.argv[1] if len(sys.argv) > 1 else "/usr/share/wordnet"
OUT = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "dictionary.db")
POS = {"noun": "n", "verb": "v", "adj": "adj", "adv": "adv"}
RELATIONS = {"~": "hyponyms", "~i": "instanceHyponyms", "@": "hypernyms", "@i": "instanceHypernyms",
             "#p": "partHolonyms", "#m": "memberHolonyms", "#s": "substanceHolonyms",
             "%p": "partMeronyms", "%m": "memberMeronyms", "%s": "substanceMeronyms",
             "!": "antonyms", "&": "similar", "^": "also", "-c": "members", "-r": "members", "-u": "members"}
COLUMNS = ["definition", "category", "synonyms", "hyponyms", "instanceHyponyms", "hypernyms",
           "instanceHypernyms", "partHolonyms", "memberHolonyms", "substanceHolonyms", "partMeronyms",
           "memberMeronyms", "substanceMeronyms", "examples", "antonyms", "similar", "also", "members"]


def lemma(text):
    return re.sub(r"\(.*\)$", "", text).replace("_", " ")


def read_synsets(pos):
    synsets = {}
    with open(os.path.join(WN, "data." + pos), encoding="latin-1") as f:
        for line in f:
            if line.startswith(" "):
                continue
            head, _, gloss = line.partition("| ")
            fields = head.split()
            count = int(fields[3], 16)
            words = [lemma(w) for w in fields[4:4 + 2 * count:2]]
            at = 4 + 2 * count
            pointers = []
            for i in range(int(fields[at])):
                symbol, offset, ptr_pos, source = fields[at + 1 + 4 * i:at + 5 + 4 * i]
                pointers.append((symbol, offset, ptr_pos, int(source[:2], 16)))
            examples = re.findall(r'"([^"]*)"', gloss)
            definition = re.sub(r'"[^"]*"', "", gloss).strip().rstrip("; ")
            synsets[fields[0]] = (words, pointers, definition, "; ".join(examples))
    return synsets


def main():
    data = {p: read_synsets(p) for p in POS}
    ss_pos = {"n": "noun", "v": "verb", "a": "adj", "s": "adj", "r": "adv"}
    senses = {}
    for pos in POS:
        with open(os.path.join(WN, "index." + pos), encoding="latin-1") as f:
            for line in f:
                if line.startswith(" "):
                    continue
                fields = line.split()
                count = int(fields[2])
                senses.setdefault(lemma(fields[0]), []).extend((pos, o) for o in fields[-count:])
    words = sorted(senses)
    idref = {w: i + 1 for i, w in enumerate(words)}
    word_as_id = {w: re.sub(r"[{0-9}\n-.]", "", w) for w in words}

    if os.path.exists(OUT):
        os.remove(OUT)
    db = sqlite3.connect(OUT)
    db.execute("CREATE TABLE keys (_idref INTEGER, word TEXT, fav INTEGER, wordasID TEXT)")
    db.execute("CREATE TABLE description (_id INTEGER, " + ", ".join(c + " TEXT" for c in COLUMNS) + ")")
    db.executemany("INSERT INTO keys VALUES (?, ?, 0, ?)",
                   [(idref[w], w, word_as_id[w]) for w in sorted(words, key=lambda w: word_as_id[w].lower(), reverse=True)])
    db.execute("CREATE INDEX keys_idref ON keys (_idref)")
    rows = []
    for w in words:
        for pos, offset in senses[w]:
            members, pointers, definition, examples = data[pos][offset]
            row = dict.fromkeys(COLUMNS, "")
            row["definition"], row["category"], row["examples"] = definition, POS[pos], examples
            row["synonyms"] = ". ".join(m[:1].upper() + m[1:] for m in members if m.lower() != w)
            index = next((i + 1 for i, m in enumerate(members) if m.lower() == w), 0)
            related = {}
            for symbol, target, target_pos, source in pointers:
                column = RELATIONS.get(symbol)
                if column and (source == 0 or source == index):
                    name = data[ss_pos[target_pos]][target][0][0]
                    related.setdefault(column, []).append(name)
            for column, names in related.items():
                row[column] = ", ".join(dict.fromkeys(names))
            rows.append([idref[w]] + [row[c] for c in COLUMNS])
    db.executemany("INSERT INTO description VALUES (" + ", ".join("?" * (len(COLUMNS) + 1)) + ")", rows)
    db.commit()
    db.execute("VACUUM")
    db.close()
    print(len(words), "words,", len(rows), "senses")


if __name__ == "__main__":
    main()
