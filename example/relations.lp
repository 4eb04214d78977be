% Program 2, on the flattened facts size(I,S) and color(I,C) of program 1's answer sets I.
% One answer set links answer sets of one colour by size, the other those of one size by colour.
mode(bysize) | mode(bycolor).
edge(I,J) :- mode(bysize), color(I,C), color(J,C), size(I,1), size(J,2).
edge(I,J) :- mode(bycolor), size(I,S), size(J,S), color(I,blue), color(J,red).
highlight(I) :- mode(bysize), size(I,2), color(I,red).
highlight(I,J) :- edge(I,J), color(I,red).
