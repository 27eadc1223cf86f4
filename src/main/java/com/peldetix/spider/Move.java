package com.peldetix.spider;

/*
A move of cards from one stack to another.
 */
public class Move {
    public int fromStack, toStack, type, count;

    /**
     * The constructor leaves type unset, so it stays 0 until assigned.
     */
    public Move(int from, int to, int cnt) {
        fromStack = from;
        toStack = to;
        count = cnt;
    }
}
