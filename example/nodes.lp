% Program 1: each answer set picks a size and a colour.
size(1) | size(2).
color(red) | color(blue).
